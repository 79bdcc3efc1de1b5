package cn.mitanor.purse.ui.Fragment.my.switchs;

/**
 * One picture of the album picker: its file path and whether the user has ticked it.
 */
public class FolderPictureBean {
    private String picturePath;
    private boolean isChoice;

    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }
}
