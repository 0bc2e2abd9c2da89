/*
 * Builds 64-character average hashes of image files and compares them. The picture is scaled to
 * 8x8 gray values, and each value becomes 1 when it is at or above their mean. The distance
 * between two hashes is the count of positions that differ.
 */
package test;

import javax.imageio.ImageIO;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

public class ImageHelper {
    public String produceFingerPrint(String path) throws IOException {
        double[] g;
        try(FileInputStream in=new FileInputStream(path)){g=gray(ImageIO.read(in),8);}
        double mean=0;
        // Dividing by 64 assumes the 8x8 grid requested above.
        for(double v:g){mean+=v/64;}
        StringBuilder sb=new StringBuilder();
        for(double v:g){sb.append(v>=mean?'1':'0');}
        return sb.toString();
    }
    public int hammingDistance(String a, String b){
        int d=0;
        // Only a's length is walked, so b must be at least that long.
        for(int i=0;i<a.length();i++){if(a.charAt(i)!=b.charAt(i)){d++;}}
        return d;
    }
    // scale smoothly to size x size, gray values row by row
    static double[] gray(BufferedImage img, int size){
        BufferedImage s=new BufferedImage(size,size,BufferedImage.TYPE_INT_RGB);
        s.getGraphics().drawImage(img.getScaledInstance(size,size,Image.SCALE_SMOOTH),0,0,null);
        double[] g=new double[size*size];
        // Index i reads column i%size, row i/size; with size 8, i=10 is pixel (2,1).
        for(int i=0;i<g.length;i++){int c=s.getRGB(i%size,i/size);g[i]=0.299*(c>>16&255)+0.587*(c>>8&255)+0.114*(c&255);}
        return g;
    }
}
