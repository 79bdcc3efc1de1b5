/*
 * Lets the user pick pictures from the device's image store or take a new photo, and returns the
 * chosen file paths to the caller under PICTURE_CHOICE. onResume starts a background scan of
 * MediaStore that groups paths into FolderBean folders; the handler then copies the first folder's
 * pictures into nowChoice, whose list the grid adapter shows. Picking a folder in the popup
 * refills that same list in place. Tapping a cell opens a GIF or still-image preview dialog, and
 * the finish button or a camera shot ends the activity with the paths.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Movie;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.ImageUtility;
import cn.mitanor.purse.utils.T;
import cn.mitanor.purse.utils.permission.PermissionUtility;

import java.io.File;
import java.util.ArrayList;

/**
 * 选 相片 或者 照相
 */
public class SwitchPictureActivity extends BaseActivitys {

    // 外存权限参数
    private static final int REQUEST_EXTERNAL_STORAGE = 100;
    private static final String[] PERMISSION_EXTERNAL_STORAGE = {
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Read in initViews with a default of 1 and handed to the adapter as choiceCount.
     */
    public static final String PICTURE_NUMBER = "pictureNumber";// 图片数量的参数
    public static final String PICTURE_CHOICE = "pictureChoice";// 图片寻址返回参数

    int choiceCount;
    ImageButton btnBack;
    RelativeLayout relTitle;
    TextView vTitle;
    Button btnNext;
    GridView gvPhoto;
    ArrayList<String> listPath;
    ArrayList<FolderBean> listFolder;
    PictureShowAdapter showAdapter;
    ProgressDialog progressDialog;
    /**
     * Its picture list is the one object the adapter was built on, so every folder switch must
     * clear and refill it rather than replace it.
     */
    FolderBean nowChoice;
    FolderShowPop showPop;
    GifPictureDialog gifDialog;
    LargePictureDialog largeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cameraFile is restored here so that onActivityResult can still find the photo path if
        // the activity was recreated while the camera app was in front.
        if (savedInstanceState != null && savedInstanceState.getString("cameraFile") != null) {
            cameraFile = new File(savedInstanceState.getString("cameraFile"));
        }
        setContentView(R.layout.activity_switch_picture);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) outState.putString("cameraFile", cameraFile.getAbsolutePath());
    }

    @Override
    public void initViews() {
        choiceCount = getIntent().getIntExtra(PICTURE_NUMBER, 1);
        relTitle = ((RelativeLayout) findViewById(R.id.relTitle));
        btnBack = ((ImageButton) findViewById(R.id.btnBack));
        vTitle = ((TextView) findViewById(R.id.vTitleShow));
        btnNext = ((Button) findViewById(R.id.btnNext));
        gvPhoto = ((GridView) findViewById(R.id.gvPhoto));
        listPath = new ArrayList<>();
        listFolder = new ArrayList<>();
        nowChoice = new FolderBean();
        nowChoice.setListPicture(new ArrayList<FolderPictureBean>());
        // Position 0 reported by this callback starts the camera; any other position recounts the
        // selections across all folders and shows the total on btnNext.
        showAdapter = new PictureShowAdapter(this, nowChoice.getListPicture(), choiceCount, new ItemChoice() {
            @Override
            public void ChoiceItem(Object object, int position, int msg) {
                if (position == 0) {
                    cameraTakePhoto();
                } else {
                    ArrayList<String> pictureList = getChoicePicture();
                    int count = pictureList.size();
                    btnNext.setText("完成（" + count + "张）");
                }
            }
        });
        gvPhoto.setAdapter(showAdapter);
    }

    @Override
    public void setListener() {
        relTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkFolderShow();
            }
        });

        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        gvPhoto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped cell's picture is previewed by file suffix: a path ending in "gif"
                // goes to the Movie dialog, anything else to the bitmap dialog.
                FolderPictureBean item = (FolderPictureBean) adapterView.getItemAtPosition(i);
                String picturePath = item.getPicturePath();
                getPictureType(picturePath);
            }
        });

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<String> pictureList = getChoicePicture();
                // An empty selection keeps the activity open; otherwise the paths go back with
                // RESULT_OK under PICTURE_CHOICE.
                if (pictureList == null || pictureList.size() == 0) {
                    T.show(SwitchPictureActivity.this, "请至少选择一张照片");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(PICTURE_CHOICE, pictureList);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    /**
     * Request code matched in onActivityResult to tell the camera result apart.
     */
    final int INTENT_CAMERA = 4095;
    File cameraFile;
    /**
     * Does nothing unless PermissionUtility.checkCamera passes. The new target file is kept in
     * cameraFile, which onSaveInstanceState persists.
     */
    private void cameraTakePhoto() {
        if (PermissionUtility.checkCamera(this)) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            cameraFile = ImageUtility.getCameraLocalPath();
            Uri uri;
            // From API 23 the file is exposed through FileProvider with authority package name +
            // ".provider"; older versions pass a plain file Uri.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", cameraFile);// 高版本
            } else {
                uri = Uri.fromFile(cameraFile);// 低版本
            }
            intent.putExtra(MediaStore.EXTRA_SCREEN_ORIENTATION, 0);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, INTENT_CAMERA);
        }
    }

    private void getPictureType(String picturePath) {
        // The check is case-sensitive, so "a.GIF" is decoded as a still bitmap.
        if (picturePath.endsWith("gif")) {
            pictureIsGif(picturePath);
        } else {
            pictureIsBitmap(picturePath);
        }
    }

    private void pictureIsBitmap(String picturePath) {
        Bitmap bitmap = BitmapFactory.decodeFile(picturePath); // 本地原图片
        bitmap = ImageUtility.ResetBitmapAngle(picturePath, bitmap); // 根据图片角度修改
        showLargePictureDialog(bitmap);
    }

    private void pictureIsGif(String picturePath) {
        Movie movie = null;
        try {
            movie = Movie.decodeFile(picturePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If decoding throws or yields null, no dialog is shown.
        if (movie != null) {
            shotGifPictureDialog(movie);
        }
    }

    private void showLargePictureDialog(Bitmap bitmap) {
        // Both preview dialogs are created on first use and reused afterwards.
        if (largeDialog == null) {
            largeDialog = new LargePictureDialog(this);
        }
        largeDialog.showPicture(bitmap);
        largeDialog.show();
    }

    private void shotGifPictureDialog(Movie movie) {
        if (gifDialog == null) {
            gifDialog = new GifPictureDialog(this);
        }
        gifDialog.showPicture(movie);
        gifDialog.show();
    }

    private void getAllImagePath() {
        // 判断是否存在外存
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            T.show(this, "暂无外部存储");
            return;
        }

        // The scan runs off the main thread; its results reach the UI only through handler, which
        // also dismisses this progress dialog.
        progressDialog = ProgressDialog.show(this, null, "");
        new Thread(new Runnable() {
            @Override
            public void run() {
                // These locals shadow the fields; the fields are replaced only when handler
                // receives listFolder.
                final ArrayList<String> listPath = new ArrayList<>();
                final ArrayList<FolderBean> listFolder = new ArrayList<>();
                Uri imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;// 图片类型Uri
                ContentResolver resolver = getContentResolver();// 图片类型的内容解释者
                // Only the five listed MIME types are matched, ordered by DATE_MODIFIED ascending.
                Cursor cur = resolver.query(imageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=? or "
                                + MediaStore.Images.Media.MIME_TYPE + "=?",
                        new String[] { "image/jpeg", "image/png", "image/jpg", "image/gif", "image/bmp" },
                        MediaStore.Images.Media.DATE_MODIFIED);
                if (cur.getCount() == 0) {
                    cur.close();
                    progressDialog.dismiss();
                    T.show(SwitchPictureActivity.this, "相册没有检测到图片");
                    return;
                }
                while (cur.moveToNext()) {
                    String path = cur.getString(cur.getColumnIndex(MediaStore.Images.Media.DATA));
                    // Inserting at index 0 reverses the cursor order, so the newest file comes
                    // first: modified times 1, 2, 3 for A, B, C give listPath C, B, A.
                    listPath.add(0, path);//数据添加到listPath首位，创建一个全图片列表
                }
                cur.close();
                if (listPath.size() > 0) {
                    // The first folder is always the recent view: the newest path is its cover and
                    // it holds at most the first 100 paths.
                    FolderBean nowFolder = new FolderBean();
                    nowFolder.setFolder("最近图片");
                    nowFolder.setListPicture(new ArrayList<FolderPictureBean>());
                    nowFolder.setDefaultPicture(listPath.get(0));
                    listFolder.add(nowFolder);
                    for (int i = 0; i < listPath.size(); i++) {
                        // 对路径进行分析
                        FolderPictureBean bean = new FolderPictureBean();
                        bean.setPicturePath(listPath.get(i));
                        // The same bean object is put both in the recent folder and in its
                        // directory folder, so marking it in one view marks it in the other.
                        if(i < 100) nowFolder.getListPicture().add(bean);//保存100条数据
                        String[] split = listPath.get(i).split("/");
                        int count = split.length;
                        // The folder key is the parent directory's name only:
                        // "/storage/emulated/0/DCIM/Camera/a.jpg" gives "Camera", so two
                        // directories both named Camera share one folder.
                        String folder = split[count - 2];

                        boolean IsFile = false;//文件夹是否存在
                        //判断文件夹是否存在
                        for(int j = 0; j < listFolder.size(); j++ ){
                            if(folder.equals(listFolder.get(j).getFolder())){
                                IsFile = true;
                                break;
                            }
                        }
                        if(IsFile){
                            //存在，将路径放置文件夹
                            for(int k = 0; k < listFolder.size(); k++){
                                if(listFolder.get(k).getFolder().equals(folder)){
                                    listFolder.get(k).getListPicture().add(bean);
                                    break;
                                }
                            }
                        }else {
                            //不存在创建文件重放入
                            FolderBean folderBean = new FolderBean();
                            folderBean.setFolder(folder);
                            folderBean.setListPicture(new ArrayList<FolderPictureBean>());
                            folderBean.getListPicture().add(bean);
                            // A new folder's cover is its first path met, which is its newest
                            // file.
                            folderBean.setDefaultPicture(bean.getPicturePath());
                            listFolder.add(folderBean);
                        }

                    }
                    handler.obtainMessage(0, listFolder).sendToTarget();
                }else {
                    Log.e("相册没有图片", "相册没有图片");
                }
            }
        }).start();
    }

    /**
     * Created on the main thread, so handleMessage runs there and may touch the views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(progressDialog != null) progressDialog.dismiss();
            listFolder.clear();
            listFolder.addAll((ArrayList<FolderBean>) msg.obj);
            // Index 0 is the recent folder built by the scan, so it becomes the marked folder and
            // the grid shows it after every scan.
            listFolder.get(0).setIsChoice(true);
            nowChoice.setDefaultPicture(listFolder.get(0).getDefaultPicture());
            nowChoice.setFolder(listFolder.get(0).getFolder());
            nowChoice.getListPicture().clear();
            nowChoice.getListPicture().addAll(listFolder.get(0).getListPicture());
            showAdapter.notifyDataSetChanged();
            vTitle.setText(nowChoice.getFolder());
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume rescans and rebuilds all folders from new bean objects, including the
        // return from the camera or a preview.
        listPath.clear();
        listFolder.clear();
        getAllImagePath(); // 获取所有图片路径
    }

    private void checkFolderShow() {
        if (showPop == null) {
            // Built on first open; choosing a folder in it calls setNowFolder with the folder
            // name.
            showPop = new FolderShowPop(this, new FolderShowPop.ChoiceFolder() {
                @Override
                public void choiceFolder(String folder) {
                    setNowFolder(folder);
                }
            });
            // The popup copies the folders of listFolder once, when it is first opened; a later
            // scan doesn't reach it.
            showPop.setListFolder(listFolder);
        }
        showPop.showFolderPop(relTitle);
    }

    //设置目前选择的文件夹
    private void setNowFolder(String folder) {
        // Matching is by name and the loop doesn't stop at a match, so with duplicate names the
        // last match is what the grid shows.
        for(int i = 0; i < listFolder.size(); i++ ){
            if(folder.equals(listFolder.get(i).getFolder())){
                nowChoice.setDefaultPicture(listFolder.get(i).getDefaultPicture());
                nowChoice.setFolder(folder);
                nowChoice.getListPicture().clear();
                nowChoice.getListPicture().addAll(listFolder.get(i).getListPicture());
                showAdapter.notifyDataSetChanged();
                vTitle.setText(nowChoice.getFolder());
            }
        }
    }

    public ArrayList<String> getChoicePicture() {
        ArrayList<String> list = new ArrayList<>();
        // Starting at 1 skips the recent folder; its beans are also held by their directory
        // folders, so each marked picture is found once there.
        for (int i = 1; i < listFolder.size(); i++) {
            //有选择便保存选择的文件
            for (int j = 0; j < listFolder.get(i).getListPicture().size(); j++) {
                if(listFolder.get(i).getListPicture().get(j).isChoice()) {
                    list.add(listFolder.get(i).getListPicture().get(j).getPicturePath());
                }
            }
        }
        return list;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == INTENT_CAMERA) {
            // The result counts as a photo only if a file exists at cameraFile's path; it is then
            // passed to ImageUtility.NotifyPhonePicture.
            String path = cameraFile.getAbsolutePath();
            if (new File(path).exists()) {
                ImageUtility.NotifyPhonePicture(this, path);
                ArrayList<String> pictureList = new ArrayList<>();
                // A camera shot is returned alone, without any pictures selected in the grid.
                pictureList.add(path);
                Intent intent = new Intent();
                intent.putExtra(PICTURE_CHOICE, pictureList);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }
}
