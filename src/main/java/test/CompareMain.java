/*
 * Compares two image files in two stages and reports the outcome as a JSON object with "result"
 * and "similarity" keys. The fingerprint distance from ImageHelper must be zero before ImagePHash
 * hashes both files; any other distance ends with result false. Any exception is printed, and the
 * object is returned without the keys not yet set.
 */
package test;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

public class CompareMain {
    public JSONObject compare(String path1, String path2, int simNum){

        ImageHelper imageHelper=new ImageHelper();
        ImagePHash p = new ImagePHash();
        File fileA = new File(path1);
        File fileB = new File(path2);
        JSONObject jsonObject=new JSONObject();
        try {
            // get fingerprint
            String pic1 = imageHelper.produceFingerPrint(path1);
            String pic2 = imageHelper.produceFingerPrint(path2);
            // tell by fingerprint recognition
            int roughSimilarity = imageHelper.hammingDistance(pic1, pic2);
            // ensure by perceptual hash recognition
            if (roughSimilarity == 0) {
                String image1 = p.getHash(new FileInputStream(fileA));
                String image2 = p.getHash(new FileInputStream(fileB));
                int exactSimilarity = p.distance(image1, image2);
                // similarity exactly compare
                if(simNum<=0){simNum=1;}
                // With the default threshold of 4, a distance of 3 gives true and 5 gives false.
                if (exactSimilarity <= simNum) {
                    jsonObject.put("result",true);
                }
                else{
                    jsonObject.put("result",false);
                }
                jsonObject.put("similarity",exactSimilarity);
            }
            else{
                jsonObject.put("result",false);
                // A similarity of -1 marks that the hash stage was skipped.
                jsonObject.put("similarity",-1);
            }
        } catch (FileNotFoundException e) {
            System.out.println("file path error!");
            e.printStackTrace();
        } catch (Exception e) {System.out.println("path1:  "+path1+",path2:  "+path2 +",simNum:"+ simNum +"  error!");e.printStackTrace();}
        return jsonObject;
    }
    /**
     * Not a constructor, since it declares a return type; it applies a default threshold of 4.
     */
    public JSONObject CompareMain(String path1, String path2){
        int simNum=4;
        return compare(path1,path2,simNum);
    }
    public static void main(String[] args) {
        CompareMain c=new CompareMain();
        // At least two arguments are required; a third is parsed as the threshold and must be an
        // integer.
        System.out.println(args.length>2?c.compare(args[0],args[1],Integer.parseInt(args[2])):c.CompareMain(args[0],args[1]));
    }
}
