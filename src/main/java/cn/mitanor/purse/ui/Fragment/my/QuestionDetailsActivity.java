/*
 * Read-only screen that shows a question, its time and a further text, all taken from string
 * extras of the starting intent, with a back button that closes it.
 */
package cn.mitanor.purse.ui.Fragment.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.mitanor.purse.R;

public class QuestionDetailsActivity extends AppCompatActivity {

    private TextView problem,addTime,auditTime;

    private ImageView the_return;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_details);

        the_return = findViewById(R.id.the_return);
        the_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        problem = findViewById(R.id.problem);
        addTime = findViewById(R.id.addTime);
        auditTime = findViewById(R.id.auditTime);

        iniview();
    }

    private void iniview() {

        Intent intent = getIntent();
        // Extras map by key: "ti" fills problem, "time" fills addTime and "context" fills
        // auditTime, so a caller using other keys gets empty views.
        auditTime.setText(intent.getStringExtra("context"));
        addTime.setText(intent.getStringExtra("time"));
        problem.setText(intent.getStringExtra("ti"));

    }
}
