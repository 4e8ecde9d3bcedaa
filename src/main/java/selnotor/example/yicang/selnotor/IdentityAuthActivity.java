/*
 * Collects a name, an ID number and exactly two photos, uploads them in one multipart POST, and on
 * a recognised success reply records that the identity is awaiting review. onCreate inflates the
 * layout, binds the views, reads the stored user id and calls init, which wires up the photo grid
 * and both buttons. Tapping the grid's add tile opens the image picker, and tapping a photo opens
 * a preview. onActivityResult replaces the shared datas list with what either screen returns and
 * refreshes the grid. finish clears the ImagePicker singleton so the next visit starts with no
 * selection.
 */
package selnotor.example.yicang.selnotor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImagePreviewActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LoadDialog;
import selnotor.example.yicang.selnotor.Utils.CompressUtil;
import selnotor.example.yicang.selnotor.Utils.ImagePickerUtil;

public class IdentityAuthActivity extends BaseActivity  {

    private GridAdapter adapter;
    private View parentView;
    private GridView noScrollgridview;
    private PopupWindow pop = null;
    private LinearLayout ll_popup;
    @Bind(R.id.activity_identity_auth_cancel)
    TextView activityIdentityAuthCancel;
    @Bind(R.id.activity_identity_auth_name_edtext)
    EditText activityIdentityAuthNameEdtext;
    @Bind(R.id.activity_identity_auth_num_edtext)
    EditText activityIdentityAuthNumEdtext;
    @Bind(R.id.activity_identity_auth_wancheng)
    TextView activityIdentityAuthWancheng;
    private String name;
    private String num;
    private String uid;
    /**
     * Holds the selected photos and is shared by the adapter, the click handlers and
     * onActivityResult. Its size decides whether the add tile shows and whether submit goes ahead.
     */
    ArrayList<ImageItem> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so the grid can be found on parentView before that view
        // becomes the content view.
        parentView = getLayoutInflater().inflate(R.layout.activity_identity_auth,null);
        noScrollgridview = (GridView) parentView.findViewById(R.id.activity_identity_auth_noScrollgridview);
        setContentView(parentView);
        // Binding has to run after setContentView so the ids can be found, and before init, which
        // sets listeners on these fields.
        ButterKnife.bind(this);
        SharedPreferences preferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        // If no id is stored, uid is the empty string, and it is sent that way with the upload.
        uid = preferences.getString("id", "");
        init();
    }
    public void init(){
        //添加点击图片
        noScrollgridview.setSelector(new ColorDrawable(Color.TRANSPARENT));
        adapter = new GridAdapter(IdentityAuthActivity.this);
        noScrollgridview.setAdapter(adapter);
        noScrollgridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The cell just past the last photo is the add tile. For example, with one photo,
                // position 0 shows it and position 1 opens the picker.
                if(position == datas.size()){
                    ImagePickerUtil.startPick(IdentityAuthActivity.this,true);
                    // The picker is limited to two images, the same count the submit button
                    // requires.
                    ImagePicker.getInstance().setSelectLimit(2);
                }
                else
                {
                    Intent intent = new Intent(IdentityAuthActivity.this, ImagePreviewActivity.class);
                         intent.putExtra("selected_image_position", 0);
                         intent.putExtra("extra_image_items", datas);
                         // This second put overwrites the 0 stored above, so the preview opens on
                         // the photo that was tapped.
                         intent.putExtra("selected_image_position", position);
                         intent.putExtra("select_itmes",true);
                         // Request code 1003 is one of the two codes onActivityResult accepts.
                         startActivityForResult(intent, 1003);
                }
            }
        });
          activityIdentityAuthCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        activityIdentityAuthWancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submitting needs exactly two photos; any other count shows the dialog in the
                // else branch instead.
                if (datas.size()==2) {
                    //上传服务器
                    name = activityIdentityAuthNameEdtext.getText().toString();
                    num = activityIdentityAuthNumEdtext.getText().toString();
                    // The ID number is checked before the name, so when both are invalid only the
                    // ID message appears.
                    if (!isIdCard(num)){
                        Toast.makeText(IdentityAuthActivity.this,"身份证号有误",Toast.LENGTH_SHORT).show();
                    }
                   else if (name.equals("")){
                        Toast.makeText(IdentityAuthActivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        // The loading dialog stays up until one of the response callbacks
                        // dismisses it.
                        final LoadDialog dialog = new LoadDialog(IdentityAuthActivity.this);
                        dialog.show();
                        AsyncHttpClient mClient = new AsyncHttpClient();
                        RequestParams params = new RequestParams();
                        for (int i = 0; i < datas.size(); i++) {
                            // Each photo is compressed first, and the compressed file's own name
                            // is used as its form part name.
                            File file = CompressUtil.compress(datas.get(i).path);
                            try {
                                params.put(file.getName(), file);
                            } catch (FileNotFoundException e) {
                                // If a file cannot be opened, the error is printed and the request
                                // still goes out without that photo.
                                e.printStackTrace();
                            }
                        }
                        params.put("uid",uid);
                        params.put("name", name);
                        params.put("number",num);
                        // The request is asynchronous, so this handler returns at once. The
                        // outcome arrives later in onSuccess or onFailure.
                        mClient.post("http://api.example/index.php?g=user&m=certificate&a=certificate_user", params,new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int code, Header[] headers, byte[] bytes) {
                                dialog.dismiss();
                                // Only this exact body counts as success. Any other body, apart
                                // from the already-submitted reply below, dismisses the dialog and
                                // leaves the screen open with no message.
                                if (new String(bytes).equals("{\"success\":\"post success\"}")) {
                                    Toast.makeText(IdentityAuthActivity.this,"上传成功等候审核",Toast.LENGTH_SHORT).show();
                                    Intent intent = new Intent();
                                    // A result of -1 (Activity.RESULT_OK) tells the caller the
                                    // submission went through. The "Identify" preference then
                                    // records "2" under isidentify, and commit writes it
                                    // synchronously before the screen closes.
                                    setResult(-1, intent);
                                    SharedPreferences sp = getSharedPreferences("Identify", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sp.edit();
                                    editor.putString("isidentify","2");
                                    editor.commit();
                                   finish();
                                }
                                else if(new String(bytes).equals("success{\"error:\":\"already post\"}"))
                                {
                                    Toast.makeText(IdentityAuthActivity.this,"此账号已认证过",Toast.LENGTH_SHORT).show();
                                }

                            }

                            @Override
                            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
                                dialog.dismiss();
                                Toast.makeText(IdentityAuthActivity.this, "上传失败", Toast.LENGTH_SHORT).show();

                            }
                        });
                    }
                }
                else{
                    new AlertDialog.Builder(IdentityAuthActivity.this)
                            .setMessage("请上传正反面共2张图片")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            }
        });
    }
    /**
     * The pattern accepts either 15 digits, or 17 digits followed by a digit or X/x. matches()
     * requires the whole string to fit, so "12345678901234567X" passes while "1234" or a number
     * with spaces fails. No checksum is verified.
     */
    public boolean isIdCard(String idNumber)
    {
        String pattern = "\\d{15}|\\d{17}[\\dXx]";
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(idNumber);
        return m.matches();
    }
    /**
     * Returns "" for a null input and null for anything else; the loop reads characters but stores
     * none of them.
     */
    public String getString(String s){
        String s2 = null;
        if (s == null){
            s2 = "";
        }
        else {
            for (int i= s.length()-1;i>0;i--){
                char c = s.charAt(i);
            }
        }
        return s2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1004 is handled here. Within that, a non-null Intent from request 100
        // or 1003 updates the photos, and anything else shows the no-data toast.
        if (resultCode == 1004) {
            if (data != null && (requestCode == 100 || requestCode == 1003)) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Clearing before addAll makes datas hold exactly the latest returned selection
                // instead of adding to earlier picks.
                datas.clear();
                datas.addAll(images);
                adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(IdentityAuthActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is sent through finish so the picker state is cleared just as it is for the cancel
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
             finish();
             return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void finish() {
        super.finish();
        // Clearing the ImagePicker singleton here drops the selection when this screen closes.
        ImagePicker.getInstance().clear();
    }

    @SuppressLint("HandlerLeak")
    public class GridAdapter extends BaseAdapter {
        private LayoutInflater inflater;
        private int selectedPosition = -1;
        private boolean shape;
        public boolean isShape() {
            return shape;
        }
        public void setShape(boolean shape) {
            this.shape = shape;
        }
        public GridAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            // With 0 photos the grid has 1 cell (the add tile). With 1 photo it has 2 cells, and
            // with 2 photos it has 2 cells and no add tile.
            if(datas.size() == 2){
                return 2;
            }else{
                return (datas.size() + 1);
            }
        }
        @Override
        public Object getItem(int arg0) {
            // Nothing reads items through the adapter; the click handler works from the position
            // and datas directly.
            return null;
        }
        @Override
        public long getItemId(int arg0) {
            return 0;
        }
        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }
        public int getSelectedPosition() {
            return selectedPosition;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled cell already carries its ViewHolder as a tag, so findViewById runs only
            // when a cell is first inflated.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_published_grida,
                        parent, false);
                holder = new ViewHolder();
                holder.image = (ImageView) convertView
                        .findViewById(R.id.item_grida_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if(position ==datas.size()){
                ImageLoader.getInstance().displayImage(("drawable://" + R.drawable.icon_addpic_unfocused), holder.image);
                if(position == 2){
                    holder.image.setVisibility(View.GONE);
                }
            }else{
                // Positions below datas.size() map one-to-one to photos and show the photo's local
                // file.
                ImageLoader.getInstance().displayImage("file://" + datas.get(position).path, holder.image);
            }
            return convertView;
        }

        public class ViewHolder {
            public ImageView image;
        }
    }
}
