/*
 * Computes a 64-character perceptual hash from a 32x32 gray image. A 2-D cosine transform keeps
 * the 8x8 lowest frequencies, and each becomes 1 when above the mean of the 63 non-DC terms.
 * Distance reuses the Hamming count.
 */
package test;

import javax.imageio.ImageIO;
import java.io.IOException;
import java.io.InputStream;

public class ImagePHash {
    public String getHash(InputStream is) throws IOException {
        double[] g=ImageHelper.gray(ImageIO.read(is),32);
        // 2-D DCT, only the 8x8 lowest frequencies
        double[] d=new double[64];
        double mean=0;
        for(int u=0;u<8;u++){for(int v=0;v<8;v++){
            double s=0;
            for(int i=0;i<1024;i++){s+=g[i]*Math.cos((2*(i/32)+1)*u*Math.PI/64)*Math.cos((2*(i%32)+1)*v*Math.PI/64);}
            // Zero-frequency terms get the sqrt(1/2) DCT normalization.
            d[u*8+v]=s*(u>0?1:Math.sqrt(.5))*(v>0?1:Math.sqrt(.5));
            // the DC term stays out of the mean
            if(u+v>0){mean+=d[u*8+v]/63;}
        }}
        StringBuilder sb=new StringBuilder();
        // d[0] still yields a bit, judged against the same mean.
        for(double s:d){sb.append(s>mean?'1':'0');}
        return sb.toString();
    }
    public int distance(String s1, String s2){
        return new ImageHelper().hammingDistance(s1,s2);
    }
}
