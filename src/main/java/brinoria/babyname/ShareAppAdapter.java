/*
 * Turns a list of ResolveInfo entries into rows showing each activity's icon, label and package
 * name. The list is held by the reference passed in, so a change to it appears after the owner
 * calls notifyDataSetChanged. getView reuses recycled rows through a ViewHolder kept in each row's
 * tag.
 */
package brinoria.babyname;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class ShareAppAdapter extends BaseAdapter {
    PackageManager packageManager;
    List<ResolveInfo> resolveInfos;
    Context context;

    public ShareAppAdapter(Context ct, PackageManager pkgManager, List<ResolveInfo> infoList) {
        packageManager = pkgManager;
        resolveInfos = infoList;
        context=ct;
    }

    @Override
    public int getCount() {
        return resolveInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return resolveInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are simply positions, so they shift if the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no recycled view is supplied. Its child views are found once
        // and kept in the holder, which is stored as the tag.
        if (convertView==null)
        {
            holder=new ViewHolder();
            convertView=LayoutInflater.from(context).inflate(R.layout.layout_share_app, parent, false);
            holder.logo=(ImageView)convertView.findViewById(R.id.iv_logo);
            holder.appName=(TextView)convertView.findViewById(R.id.tv_app_name);
            holder.packageName=(TextView)convertView.findViewById(R.id.tv_app_package_name);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        ResolveInfo resolveInfo = resolveInfos.get(position);
        // Icon and label are loaded from the PackageManager on every bind, and are not cached in
        // the holder.
        holder.logo.setImageDrawable(resolveInfo.loadIcon(packageManager));
        holder.appName.setText(resolveInfo.loadLabel(packageManager));
        holder.packageName.setText(resolveInfo.activityInfo.packageName);
        return convertView;
    }
    class ViewHolder{
        ImageView logo;
        TextView appName;
        TextView packageName;
    }
}
