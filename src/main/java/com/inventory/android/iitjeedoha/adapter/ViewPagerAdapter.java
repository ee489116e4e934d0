/*
 * Supplies a ViewPager with a fixed number of pages, each inflated from one layout and filled with
 * a student's picture, name and rank chosen by page position. instantiateItem builds the page,
 * attaches it to the pager and returns that page View as its key. That is why isViewFromObject
 * compares by identity and destroyItem removes the same object. The view fields are overwritten on
 * every instantiation, so they only ever hold the most recently built page.
 */
package com.inventory.android.iitjeedoha.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.inventory.android.iitjeedoha.R;
import com.inventory.android.iitjeedoha.activity.LandingActivity;
import com.inventory.android.iitjeedoha.view.RoundedImageView;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Page count reported to the pager; positions passed to instantiateItem run from 0 to size -
     * 1.
     */
    int size;
    RoundedImageView studentImage;
    TextView studentName,studentRank;
    Activity act;
    View view;

    /**
     * The activity is kept only to reach the layout inflater service when pages are built.
     */
    public ViewPagerAdapter(LandingActivity landingActivity, int pageCount){
        size = pageCount;
      act = landingActivity;
    }
    @Override
    public int getCount() {
        return size;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page View itself as the
        // key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        LayoutInflater inflater = (LayoutInflater)
                act.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.landing_item_layout, null);
        studentImage = (RoundedImageView)view.findViewById(R.id.student_image);
        studentName = (TextView)view.findViewById(R.id.student_name);
        studentRank = (TextView)view.findViewById(R.id.student_rank);
        // Positions are zero-based, so position 0 becomes page 1. A position of 4 or more matches
        // no branch and keeps the layout's default content.
        int pageNumber=position + 1;
        try {
            if (pageNumber == 1) {
                studentImage.setImageResource(R.drawable.s1);
                studentName.setText("Asha Verma");
                studentRank.setText("All India rank:27");
            } else if (pageNumber == 2) {
                studentImage.setImageResource(R.drawable.s2);
                studentName.setText("Neha Kapoor");
                studentRank.setText("All India rank:55");
            } else if (pageNumber == 3) {
                studentImage.setImageResource(R.drawable.s3);
                studentName.setText("Rohan Mehta");
                studentRank.setText("All India rank:128");
            } else if (pageNumber == 4) {
                studentImage.setImageResource(R.drawable.s4);
                studentName.setText("Vikram Rao");
                studentRank.setText("All India rank:26");
            }
        }catch(Exception er){
            er.printStackTrace();
        }

        ((ViewPager) container).addView(view, 0);

        return view;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }
    @Override
    public Parcelable saveState() {
        // Returning null gives the pager no adapter state to restore later.
        return null;
    }
}
