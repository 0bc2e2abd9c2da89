/*
 * Checks comparisons of generated PNG files: identical drawings should match with similarity 0,
 * different ones should report result false, and a missing file should give an empty result.
 */
package test;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.Test;

public class CompareMainTest {
    static String draw(int white) throws Exception {
        BufferedImage img=new BufferedImage(64,64,BufferedImage.TYPE_INT_RGB);
        // Only the left `white` columns are filled, so two draw(32) calls give equal pixels while
        // draw(8) differs.
        img.getGraphics().fillRect(0,0,white,64);
        File f=File.createTempFile("img",".png");
        f.deleteOnExit();
        ImageIO.write(img,"png",f);
        return f.getPath();
    }
    @Test
    public void samePictureMatches() throws Exception {
        assertEquals("{\"result\":true,\"similarity\":0}",new CompareMain().CompareMain(draw(32),draw(32)).toString());
    }
    @Test
    public void differentOrMissingPictureFails() throws Exception {
        assertEquals(false,new CompareMain().compare(draw(32),draw(8),4).get("result"));
        assertEquals("{}",new CompareMain().compare(draw(32),"missing.png",4).toString());
    }
}
