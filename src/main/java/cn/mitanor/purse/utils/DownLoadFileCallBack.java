package cn.mitanor.purse.utils;

/**
 * Where a download is saved (dirPath/fileName) and its progress; called on the main thread.
 */
public abstract class DownLoadFileCallBack {

    private final String dirPath;
    private final String fileName;

    public DownLoadFileCallBack(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public String getDirPath() {
        return dirPath;
    }

    public String getFileName() {
        return fileName;
    }

    public abstract void onDownloading(int progress);

    public abstract void onComplete(String filePath);

    public abstract void onDownloadFail(int errorCode);
}
