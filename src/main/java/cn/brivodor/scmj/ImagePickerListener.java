/*
 * Callback interface that receives the file path of a saved image.
 */
package cn.brivodor.scmj;

public interface ImagePickerListener
{
    void onImageSaved(String filepath);
}
