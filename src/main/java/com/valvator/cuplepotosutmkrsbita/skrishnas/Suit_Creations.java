/*
 * Shows every file in the app's folder on external storage as a picture in a two-column grid.
 * onCreate makes sure the folder exists, lists it into photoPaths and hands that array to
 * RecyclerViewAdapter. Each RecyclerViewHolders cell decodes its path into an ImageView and, when
 * tapped, opens Suit_ShowMyPics with the cell's index under "POS". onRestart lists the folder
 * again and swaps in a new adapter, so files added while this screen was in the background appear
 * on return. photoPaths is static, so the latest listing is kept at class level between instances.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import java.io.File;

public class Suit_Creations extends AppCompatActivity {
    File file;
    public File fileList[];
    RecyclerView photosView;
    RecyclerViewAdapter photosAdapter;
    private GridLayoutManager gridLayoutManager;
    private String photoNames[];
    /**
     * Rebuilt by onCreate and onRestart only when the folder is a readable directory; otherwise it
     * keeps whatever it held before, which may be an earlier listing or null.
     */
    public static String[] photoPaths;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suit__creations);
        new AdRequest.Builder().build();
        // Initialises the mobile ads SDK with the app id from resources before the native banner
        // is requested into R.id.adView.
        MobileAds.initialize(this,getResources().getString(R.string.AdMob_appID));
        NativeBannerIntegrations nativeBannerIntegrations = new NativeBannerIntegrations();
        nativeBannerIntegrations.nativeAdMobCalled(this,AdFullpage.ad_Banner_unit_2,R.id.adView,R.layout.native_medium_banner,true);
        photosView = findViewById(R.id.photos_view);
        // Only mounted external storage gets the folder; otherwise file stays null, a toast is
        // shown and the listing step below is skipped.
        if(! Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Toast.makeText(this, "Error! No SDCARD Found!", Toast.LENGTH_LONG).show();
        }
        else
        {
            File externalStorageDir = Environment.getExternalStorageDirectory();
            // Create the app folder on external storage
            file = new File(externalStorageDir.getAbsolutePath() + "/"+MyClass.folder_name+"/");
            // mkdir creates only the last path segment and returns false when the folder already
            // exists; its result is not checked because the isDirectory test below decides whether
            // to list.
            file.mkdir();
        }



        // photoPaths and photoNames are filled in the order listFiles returns, so index i in
        // either array and grid position i refer to the same file; a folder with three files gives
        // arrays of length 3 and two grid rows.
        if (file != null && file.isDirectory()) {
            fileList = file.listFiles();
            photoPaths = new String[fileList.length];
            photoNames = new String[fileList.length];
            for (int i = 0; i < fileList.length; i++) {
                photoPaths[i] = fileList[i].getAbsolutePath();
                photoNames[i] = fileList[i].getName();
            }

        }

        // Two columns per row; setHasFixedSize tells RecyclerView that changes to the items won't
        // alter its own size.
        gridLayoutManager = new GridLayoutManager(Suit_Creations.this,2);
        photosView = findViewById(R.id.photos_view);
        photosView.setHasFixedSize(true);
        photosView.setLayoutManager(gridLayoutManager);
        photosAdapter = new RecyclerViewAdapter(Suit_Creations.this,photoPaths);
        photosView.setAdapter(photosAdapter);

    }

    /**
     * Binds photo paths to grid cells and keeps the array reference it is given, so a new listing
     * needs a new adapter, as onRestart does.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewHolders>{

        private Context context;
        private String[] filepath;

        public RecyclerViewAdapter(Context context,String[] filepath) {
            this.context = context;
            this.filepath = filepath;
        }

        @Override
        public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_adapter, null);
            return new RecyclerViewHolders(v);
        }

        @Override
        public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
            try {
                // Decodes the whole file at full size each time a cell is bound; decodeFile
                // returns null for a file it cannot read as an image, which leaves the cell blank
                // without reaching the catch.
                Bitmap myBitmap = BitmapFactory.decodeFile(filepath[position]);
                holder.adapter_imageview.setImageBitmap(myBitmap);
            }catch (Exception e){
                Toast.makeText(context.getApplicationContext(), "SomeThing Went Wrong Please Go back", Toast.LENGTH_LONG).show();

            }

        }

        @Override
        public int getItemCount() {
            // A null path array, such as when storage was not mounted on first launch, gives an
            // empty grid instead of an exception.
            return this.filepath == null ? 0 : this.filepath.length;
        }
    }

    /**
     * Holds one cell's ImageView and acts as its own click listener, registered on the whole cell
     * view.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView adapter_imageview;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            adapter_imageview = itemView.findViewById(R.id.my_img);
        }

        @Override
        public void onClick(View v) {
            // getPosition gives this cell's adapter index, which is also its index in photoPaths;
            // CLEAR_TOP with SINGLE_TOP reuses a Suit_ShowMyPics already in the task and closes
            // the activities above it.
            startActivity(new Intent(v.getContext(),Suit_ShowMyPics.class).putExtra("POS",getPosition()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Only the paths are refreshed here; the new adapter reads the new photoPaths, so the grid
        // matches the folder's current contents.
        if (file != null && file.isDirectory()) {
            fileList = file.listFiles();
            photoPaths = new String[fileList.length];
            for (int i = 0; i < fileList.length; i++) {
                photoPaths[i] = fileList[i].getAbsolutePath();

            }

        }
        photosAdapter = new RecyclerViewAdapter(Suit_Creations.this,photoPaths);
        photosView.setAdapter(photosAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The default back handling runs first, then Suit_MenuPage is brought to the front (reused
        // if already in the task) and this screen is finished.
        startActivity(new Intent(getApplicationContext(),Suit_MenuPage.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

}
