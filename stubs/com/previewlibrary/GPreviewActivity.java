// Stand-in for the image preview library (com.previewlibrary): only the members this app calls.
package com.previewlibrary;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.view.BasePhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览界面：ViewPager 每页一张图（由 ZoomMediaLoader 的加载器显示），从 Intent 里的位置开始，
 * 翻页时更新页码。子类可用 setContentLayout() 换布局：布局里 id 为 viewPager 的 ViewPager 和
 * id 为 ltAddDot 的 TextView 会被使用；没有 viewPager 时图片铺在该布局下面。
 */
public class GPreviewActivity extends AppCompatActivity {

    static final String KEY_IMAGE_PATHS = "imagePaths";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "isSingleFling";
    static final String KEY_DRAG = "isDrag";
    static final String KEY_TYPE = "type";

    protected List<IThumbViewInfo> imgUrls;
    protected int currentIndex;
    protected ViewPager viewPager;
    private TextView indicatorView;
    private GPreviewBuilder.IndicatorType type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<IThumbViewInfo> list = getIntent().getParcelableArrayListExtra(KEY_IMAGE_PATHS);
        imgUrls = list != null ? list : new ArrayList<IThumbViewInfo>();
        currentIndex = getIntent().getIntExtra(KEY_POSITION, 0);
        final boolean isSingleFling = getIntent().getBooleanExtra(KEY_SINGLE_FLING, false);
        final boolean isDrag = getIntent().getBooleanExtra(KEY_DRAG, false);
        type = (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(KEY_TYPE);
        if (type == null) {
            type = GPreviewBuilder.IndicatorType.Number;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        if (setContentLayout() != 0) {
            View content = getLayoutInflater().inflate(setContentLayout(), root, false);
            viewPager = content.findViewById(idNamed("viewPager"));
            indicatorView = content.findViewById(idNamed("ltAddDot"));
            if (viewPager == null) {
                root.addView(newPager());
            }
            root.addView(content);
        } else {
            root.addView(newPager());
            indicatorView = new TextView(this);
            indicatorView.setTextColor(Color.WHITE);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
            root.addView(indicatorView, lp);
        }
        setContentView(root);

        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return BasePhotoFragment.newInstance(imgUrls.get(position), isSingleFling, isDrag);
            }

            @Override
            public int getCount() {
                return imgUrls.size();
            }
        });
        // The library opens on this page with a transition from the tapped thumbnail, but this
        // stub jumps straight to it without any transition.
        viewPager.setCurrentItem(currentIndex);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                showIndicator();
            }
        });
        showIndicator();
    }

    /** 子类的布局；0 为默认布局 */
    public int setContentLayout() {
        return 0;
    }

    private int idNamed(String name) {
        return getResources().getIdentifier(name, "id", getPackageName());
    }

    private ViewPager newPager() {
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        return viewPager;
    }

    private void showIndicator() {
        if (indicatorView == null || imgUrls.size() <= 1) {
            return;
        }
        if (type == GPreviewBuilder.IndicatorType.Number) {
            indicatorView.setText((currentIndex + 1) + "/" + imgUrls.size());
        } else {
            // In this stub the Dot type is text made of ● and ○ characters, while the library
            // draws its dot indicator as a separate view.
            StringBuilder dots = new StringBuilder();
            for (int i = 0; i < imgUrls.size(); i++) {
                dots.append(i == currentIndex ? '●' : '○');
            }
            indicatorView.setText(dots);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        IZoomMediaLoader loader = ZoomMediaLoader.getInstance().getLoader();
        if (loader != null) {
            loader.clearMemory(this);
        }
    }
}
