/*
 * Borderless dialog with a transparent background that plays an animated GIF Movie in a GifView
 * filling the window; tapping the root layout closes it.
 */
package cn.mitanor.purse.ui.Fragment.my.switchs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Movie;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.mitanor.purse.R;
import cn.mitanor.purse.utils.CustomUtility;

public class GifPictureDialog extends Dialog {
    private Context context;
    private LinearLayout linAll;
    private GifView gifPicture;

    private Movie movieShow;

    public GifPictureDialog(Context context) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.dialog_gif_picture);
        setCancelable(true);

        linAll = findViewById(R.id.linAll);
        gifPicture = findViewById(R.id.gifPicture);

        int width = CustomUtility.getWindowWidth(context);
        int height = CustomUtility.getWindowHeight(context);
        // The layout params object is changed in place before the dialog is shown, so the full
        // window size applies at the first layout pass.
        ViewGroup.LayoutParams params = linAll.getLayoutParams();
        params.width = width;
        params.height = height;

        linAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Keeps the given movie as the current one and hands it to the GifView; each call replaces the
     * previous movie.
     */
    public void showPicture(Movie movie) {
        if (movieShow != null) {
            movieShow = null;
        }

        movieShow = movie;
        gifPicture.setMovie(movie);
    }

}
