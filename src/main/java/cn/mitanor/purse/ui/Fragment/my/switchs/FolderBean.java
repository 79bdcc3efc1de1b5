/*
 * Describes one picture folder for the folder picker: its name, the picture used as its thumbnail,
 * the pictures it holds and a chosen flag.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import java.util.ArrayList;

public class FolderBean {
    private String folder;
    private String defaultPicture;
    /**
     * FolderShowAdapter reads this list's size for the row label, so it must not be null when the
     * bean is displayed.
     */
    private ArrayList<FolderPictureBean> listPicture;
    private boolean isChoice;

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getDefaultPicture() {
        return defaultPicture;
    }

    public void setDefaultPicture(String defaultPicture) {
        this.defaultPicture = defaultPicture;
    }

    public ArrayList<FolderPictureBean> getListPicture() {
        return listPicture;
    }

    public void setListPicture(ArrayList<FolderPictureBean> listPicture) {
        this.listPicture = listPicture;
    }

    public boolean isChoice() {
        return isChoice;
    }

    public void setIsChoice(boolean isChoice) {
        this.isChoice = isChoice;
    }
}
