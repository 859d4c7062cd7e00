/*
 * Builds a ring of bead images around a centre view at run time, using one ConstraintSet applied
 * twice: first for the centre view, then for 33 beads around it. animatePointer returns an
 * unstarted, endlessly repeating animator that sweeps imgPointer around its circle.
 */
package com.tordarex.prayer.athan.time.activity;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.tordarex.prayer.athan.time.R;

public class tasbeehwheel extends AppCompatActivity {

    ImageView imgClock, imgPointer;

    ValueAnimator clockAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tasbeehwheel);
        ConstraintLayout mConstraintLayout=findViewById(R.id.myContraintlayout);
        int clickImgViewId=1090;
        ConstraintSet constraintSet=new ConstraintSet();
        constraintSet.clone(mConstraintLayout);
        ImageView mClickImageview=new ImageView(this);
        mClickImageview.setId(clickImgViewId);
       mConstraintLayout.addView(mClickImageview);
        // Connecting all four sides to the parent centres the view horizontally. The vertical bias
        // of 0.25 places it a quarter of the free vertical space down from the top.
        constraintSet.connect(clickImgViewId,ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM,  0);
        constraintSet.connect(clickImgViewId,ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        constraintSet.setVerticalBias(clickImgViewId,0.25f);
        constraintSet.connect(clickImgViewId,ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP,  0);
        constraintSet.connect(clickImgViewId,ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START,  0);
        constraintSet.constrainHeight(clickImgViewId,ConstraintSet.WRAP_CONTENT);
        constraintSet.constrainWidth(clickImgViewId,ConstraintSet.WRAP_CONTENT);
        constraintSet.applyTo(mConstraintLayout);

        // Place the beads on a circle around the centre view
        for(int i=1;i<34;i++) {
            ImageView imageView = new ImageView(this);
            imageView.setId(i);
            // Ids 1 to 13 get the solid bead and ids 14 to 33 the hollow one. These small ids stay
            // clear of the centre view's 1090.
            if(i<14){
                imageView.setBackgroundResource(R.drawable.tasbeeh_solid);
            }else {
                imageView.setBackgroundResource(R.drawable.tasbeeh_holo);
            }
          mConstraintLayout.addView(imageView);
            // Each bead sits 300 px from the centre view at i times 10.9 degrees clockwise from
            // the top. Bead 1 is at 10.9 degrees and bead 33 at about 359.7.
            constraintSet.constrainCircle(imageView.getId(),mClickImageview.getId(),300,(float)(i*10.9));
            constraintSet.constrainHeight(imageView.getId(),40);
            constraintSet.constrainWidth(imageView.getId(),40);

        }
        constraintSet.applyTo(mConstraintLayout);


    }

    private ValueAnimator animatePointer(long seconds){

        // Produces whole degrees from 0 to 359. Each update writes into imgPointer's circleAngle,
        // so imgPointer must already be assigned and circle-constrained in this layout.
        ValueAnimator rotationAnimator = ValueAnimator.ofInt(0, 359);

        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {

                int value = (int)valueAnimator.getAnimatedValue();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)imgPointer.getLayoutParams();
                params.circleAngle = value;

                imgPointer.setLayoutParams(params);
            }
        });

        // setDuration counts milliseconds, so one turn takes that many milliseconds and restarts
        // from 0 until cancelled.
        rotationAnimator.setDuration(seconds);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatMode(ValueAnimator.RESTART);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return rotationAnimator;
    }
}
