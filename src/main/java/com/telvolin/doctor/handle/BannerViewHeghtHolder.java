/*
 * Banner page holder for String data. createView inflates item_banner_heght against the parent
 * without attaching it and caches the image and title views; bind then sets the title and loads
 * the url into the image with a corner value of 8. createView must run before bind on the same
 * instance, because bind uses the cached views.
 */
package com.telvolin.doctor.handle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvolin.doctor.R;
import com.tencent.qcloud.tuikit.tuichat.util.GlideUtil;
import com.telvolin.doctor.util.MLog;

public class BannerViewHeghtHolder implements BaseBannerViewHolder<String>{
	/**
	 * Set only by createView, so after repeated calls the holder writes to the most recently
	 * created view.
	 */
	private ImageView ivBanner;
	private   TextView tv_bvhh_name;
	
	private Context context;
	
	public BannerViewHeghtHolder(Context context){
		this.context = context;
	}
	
	 //创建View
    @Override
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner_heght, parent, false);
        ivBanner = view.findViewById(R.id.iv_banner);
        tv_bvhh_name = view.findViewById(R.id.tv_bvhh_name);
        return view;
    }

    //绑定数据
    @Override
    public void bind(int position, String title, String description, String url) {
    	
		MLog.i("BannerViewHeghtHolder--bind--imageurl:"+url);
	
		tv_bvhh_name.setText(title);

    // 设置指定圆角弧度
		GlideUtil.intoCircle2(context, url, ivBanner , 8);
    }
    
}
