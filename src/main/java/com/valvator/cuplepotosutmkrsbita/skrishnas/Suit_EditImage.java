/*
 * Runs the editing screen where two picked photos, a suit overlay, a background and a caption are
 * combined inside one layout and saved as a JPEG. onCreate wires every control. The photo slots
 * launch a picker for a result, and onActivityResult puts the returned cropped bitmap into the
 * matching ImageView. The zoom toggle moves touch handling between the photos and the suit
 * overlay, while the overlay, background and text controls change what the layout shows. Saving
 * copies the savelayy layout through its drawing cache and writes it to external storage; only
 * after a successful write does the screen show the interstitial or go straight to the final image
 * screen.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.valvator.cuplepotosutmkrsbita.skrishnas.Multi_Touch.MulliTouchListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Suit_EditImage extends AppCompatActivity implements View.OnClickListener {


    /**
     * Set to 1 or 2 by whichever photo slot was tapped, just before the picker starts; being
     * public and static, any class can read it while the picker runs.
     */
    public static int photoSlot;
    ImageView imageView,imageView1,imgbgimg,imgoverlayimg;
    RelativeLayout relativeLayout,textrel,your_img,suit_zoom,cancel,yes;
    LinearLayout buttext,butsave,butoverlay,butbg,photoo,photoo1,linearLayout,txt_rmv;
    int framevales;
    TextView textView,addtext,butnon;
    RelativeLayout zoomIt;
    Button butover1,butover2,butover3,butover4,butover5,butover6,butover7,butover8,butover9,butover10;
    Button butcol1,butcol2,butcol3,butcol4,butcol5,butcol6,butcol7,butcol8,butcol9,butcol10,butcol11,butcol12,butcol13,butcol14,butcol15,butcol16,butcol17,butcol18,butcol19,butcol20;
    Button butcancel,butok,butco1,butco2,butco3,butco4,butco5,butco6,butco7,butco8,butco9,butco10,butco11,butco12,buteff,butcancelf,botoncolor;
    Button butover11,butover12;
    Dialog dialog,dialog2;
    EditText editText,subEditText;
    /**
     * Holds the snapshot made by the most recent saveImage call; as a static field it stays
     * reachable from other classes after this screen closes.
     */
    static Bitmap bitmap,bitmapnew;
    static Bitmap scaled;
    /**
     * Suit drawables in button order: button overN shows overimage[N-1], so the order here must
     * match the cases in onClick.
     */
    int[] overimage={R.drawable.suit1,R.drawable.suit2,R.drawable.suit3,R.drawable.suit4,R.drawable.suit5,R.drawable.suit6,
            R.drawable.suit7,R.drawable.suit8,R.drawable.suit9,R.drawable.suit10};
    private RelativeLayout mContentRootView;
    List<ImageView> myview = new ArrayList<ImageView>();
    /**
     * Background drawables shown in this order by BackgroundAdapter; tapping item p sets the
     * background view to backgrounds[p].
     */
    int[] backgrounds={R.drawable.bg_1,R.drawable.bg_2,R.drawable.bg_3,R.drawable.bg_4,R.drawable.bg_5,
            R.drawable.bg_6,R.drawable.bg_7,R.drawable.bg_8,R.drawable.bg_9,R.drawable.bg_10};
    File file;
    Bitmap bp;
    private Bitmap changeBitmap = null;
    private Bitmap originBitmap = null;
    /**
     * textSize starts at 3 and saveProgress at 0, and the seekbar only ever adds the difference
     * between successive progress values, so textSize tracks 3 plus the net progress change seen
     * by the listener.
     */
    int textSize = 3 , saveProgress;
    List<ImageView> myview1 = new ArrayList<ImageView>();
    private InterstitialAd mInterstitialAd;

    public static List<Bitmap> bmps = new ArrayList<Bitmap>();
    /**
     * The interstitial used by this screen; it is created and given its unit id and listener in
     * onCreate before any load or show.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_image);
        // Initializes the mobile ads library before the interstitial below is built and loaded.
        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // When the ad closes, a new request starts if none is loading or ready, since a shown
        // interstitial cannot be shown again. The final screen then opens, so the user reaches it
        // after the ad.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                }
                Intent myIntent = new Intent(getApplicationContext(), Suit_FinalImage.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing final screen on the back stack is
                // reused and the screens above it are removed, instead of stacking a second copy.
                myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); startActivity(myIntent);
            }
        });
        addtext=findViewById(R.id.adtxt);
        textrel=findViewById(R.id.texxt);
        butnon=findViewById(R.id.over1non);
        butover1=findViewById(R.id.over1);
        butover2=findViewById(R.id.over2);
        butover3=findViewById(R.id.over3);
        butover4=findViewById(R.id.over4);
        butover5=findViewById(R.id.over5);
        butover6=findViewById(R.id.over6);
        butover7=findViewById(R.id.over7);
        butover8=findViewById(R.id.over8);
        butover9=findViewById(R.id.over9);
        butover10=findViewById(R.id.over10);
        photoo=findViewById(R.id.photoo);
        photoo1=findViewById(R.id.photoo1);
        butnon.setOnClickListener(this);
        butover1.setOnClickListener(this);
        butover2.setOnClickListener(this);
        butover3.setOnClickListener(this);
        butover4.setOnClickListener(this);
        butover5.setOnClickListener(this);
        butover6.setOnClickListener(this);
        butover7.setOnClickListener(this);
        butover8.setOnClickListener(this);
        butover9.setOnClickListener(this);
        butover10.setOnClickListener(this);
        butbg = findViewById(R.id.backgrounds);
        butoverlay=findViewById(R.id.suits);
        buttext=findViewById(R.id.text);
        txt_rmv=findViewById(R.id.txt_rmv);
        butsave=findViewById(R.id.save);
        zoomIt=findViewById(R.id.zoomIt);
        suit_zoom=findViewById(R.id.suit_zoom);
        your_img=findViewById(R.id.your_img);
        imageView=findViewById(R.id.imag);
        imageView1=findViewById(R.id.imag1);
        imgbgimg=findViewById(R.id.bgimg);
        imgoverlayimg=findViewById(R.id.suits_area);
        // The overlay starts on the first suit, the same drawable the over1 button selects.
        imgoverlayimg.setBackgroundResource(R.drawable.suit1);
        relativeLayout=findViewById(R.id.savelayy);
        linearLayout=findViewById(R.id.efflinear);

        // Both photos start with the Mul_Image handler, the same handlers the zoom toggle restores
        // when it switches back to the photo mode.
        imageView.setOnTouchListener(new Mul_Image());
        imageView1.setOnTouchListener(new Mul_Image());
        // The caption gets its own touch handler, which the zoom toggle never replaces, so it
        // reacts in both modes.
        addtext.setOnTouchListener(new MulliTouchListener());

        photoo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 2 tells onActivityResult to put the crop into the first photo view;
                // the second slot uses 3.
                photoSlot=1;
                Intent intent = new Intent(Suit_EditImage.this, Suit_PickImage.class);
                startActivityForResult(intent, 2);
            }
        });
        photoo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoSlot=2;
                Intent intent = new Intent(Suit_EditImage.this, Suit_PickImage.class);
                startActivityForResult(intent, 3);
            }
        });
        zoomIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The visibility of your_img records the current mode. A listener that returns
                // false consumes nothing, so in the overlay mode only the suit overlay has the
                // Mul_Image handler and the photos stop taking gestures; the else branch gives the
                // handler back to both photos and takes it from the overlay.
                if(your_img.getVisibility()==View.VISIBLE){

                    your_img.setVisibility(View.INVISIBLE);
                    suit_zoom.setVisibility(View.VISIBLE);
                    imgoverlayimg.setOnTouchListener(new Mul_Image());

                    imageView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return false;
                        }
                    });
                    imageView1.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return false;
                        }
                    });

                }else{
                    suit_zoom.setVisibility(View.INVISIBLE);
                    your_img.setVisibility(View.VISIBLE);
                    imageView.setOnTouchListener(new Mul_Image());
                    imageView1.setOnTouchListener(new Mul_Image());
                    imgoverlayimg.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            return false;
                        }
                    });
                }


            }
        });

        // The suit strip starts hidden; the overlay button toggles it between VISIBLE and
        // INVISIBLE, and saving hides it again.
        linearLayout.setVisibility(View.INVISIBLE);
        buttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                customDialog();
            }
        });
        txt_rmv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the caption text is cleared; its typeface, color and size stay as last set,
                // so new text added later keeps them.
                addtext.setText("");
            }
        });

        butoverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(linearLayout.getVisibility()==View.VISIBLE) {
                    linearLayout.setVisibility(View.INVISIBLE);
                } else {
                    linearLayout.setVisibility(View.VISIBLE);
                }

            }
        });
        butbg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap and stored in dialog2, because the adapter's
                // item click dismisses whatever dialog2 holds at the time of the tap.
                dialog2 = new Dialog(Suit_EditImage.this);
                dialog2.setContentView(R.layout.bg_layout);
                dialog2.setTitle("Select Your Suit");

                RecyclerView rView = dialog2.findViewById(R.id.recycleview);
                rView.setClickable(true);
                rView.setFocusable(true);
                rView.setLongClickable(true);
                // One span in a horizontal grid gives a single row that scrolls sideways.
                rView.setLayoutManager(new GridLayoutManager(Suit_EditImage.this, 1, GridLayoutManager.HORIZONTAL, false));
                rView.setItemAnimator(new DefaultItemAnimator());
                rView.setAdapter(new BackgroundAdapter(Suit_EditImage.this, backgrounds));

                dialog2.show();

            }
        });

        butsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                linearLayout.setVisibility(View.INVISIBLE);
                // The save runs before the ad or the next screen, so the file is written while
                // this layout is still on screen. A save that fails says so and stays here.
                if (saveImage()) {
                    // The ad, or the final screen directly, is reached only when saveImage
                    // reported that the JPEG was written.
                    showInterstitial();
                } else {
                    Toast.makeText(Suit_EditImage.this, "Image not saved", Toast.LENGTH_LONG).show();
                }

            }
        });
        // Setting a listener makes the layout clickable, so taps on empty parts of it are consumed
        // here even though the handler does nothing.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // The first ad request goes out at creation, so an ad may already be loaded by the time
        // the user first saves.
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * When an ad is ready it is shown, and its close callback in onCreate opens the final screen.
     * Otherwise a new request is started for a later save and the final screen opens at once, so
     * the user is never held waiting for an ad.
     */
    private void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {

            if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                interstitialAd.loadAd(adRequest);
            }
            Intent myIntent = new Intent(getApplicationContext(), Suit_FinalImage.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); startActivity(myIntent);

        }
    }

    /**
     * Builds a fresh caption dialog on each call and stores its edit field and buttons in fields,
     * so later font and color results style the newest dialog's preview. Size, color and font
     * changes apply live to the caption, while the text itself is copied only when Set is pressed.
     */
    public void customDialog() {

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // Inflating with a null root means the layout's root layout parameters are not applied;
        // the dialog window decides the size.
        View promptView = layoutInflater.inflate(R.layout.add_text_dialog, null);
        dialog = new Dialog(Suit_EditImage.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the inflated layout draw, without the default
        // dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(promptView);

        subEditText=dialog.findViewById(R.id.textEdit_update);
        yes=dialog.findViewById(R.id.set);
        cancel=dialog.findViewById(R.id.cancel);
        ImageButton textstyle=dialog.findViewById(R.id.font);
        ImageButton colorpick=dialog.findViewById(R.id.color);
        SeekBar seekbar=dialog.findViewById(R.id.seekBar1);
        // Each change is applied to both the caption and the preview field, so the preview shows
        // the same size that will appear on the picture.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Grow or shrink the text by the change since the last callback
                textSize = textSize + (progress - saveProgress);
                // Example: progress moving 0 to 10 takes textSize from 3 to 13, and a later move
                // from 10 to 4 takes it from 13 to 7.
                saveProgress = progress;
                addtext.setTextSize(textSize);
                subEditText.setTextSize(textSize);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        textstyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 102 is answered in onActivityResult, which applies a font only when
                // the result code is 101.
                startActivityForResult(new Intent(getApplicationContext(), Suit_FontStyles.class), 102 );
            }
        });

        colorpick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showColorPickerDialog();
            }
        });

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing Cancel instead leaves the old caption text, but any size, color or font
                // change made in the dialog has already been applied to the caption.
                addtext.setText(subEditText.getText().toString());
                dialog.dismiss();
            }
        });



        dialog.show();
        // Called after show, this makes back presses and outside taps leave the dialog open, so it
        // closes only through Set or Cancel.
        dialog.setCancelable(false);

    }

    int colorMain;
    /**
     * The picker always opens at white rather than the caption's current color, and colorMain is
     * reset to white on each open, even when no color is then chosen.
     */
    private void showColorPickerDialog() {
        final int initialColor= Color.WHITE;
        colorMain=initialColor;
        ColorPickerDialog colorDialog = new ColorPickerDialog(Suit_EditImage.this, initialColor,
                new ColorPickerDialog.OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int color) {
                        colorMain=color;
                        addtext.setTextColor(colorMain);
                        subEditText.setTextColor(colorMain);
                    }
                });
        colorDialog.show();
    }
    @Override
    public void onClick(View v) {

        // Handles only the overlay buttons registered in onCreate: over1non clears the overlay to
        // transparent and overN shows overimage[N-1]; any other id falls through with no change.
        switch (v.getId()) {
            case R.id.over1non:
                imgoverlayimg.setBackgroundResource(android.R.color.transparent);
                break;

            case R.id.over1:
                imgoverlayimg.setBackgroundResource(overimage[0]);
                break;
            case R.id.over2:
                imgoverlayimg.setBackgroundResource(overimage[1]);
                break;
            case R.id.over3:
                imgoverlayimg.setBackgroundResource(overimage[2]);
                break;
            case R.id.over4:
                imgoverlayimg.setBackgroundResource(overimage[3]);
                break;
            case R.id.over5:
                imgoverlayimg.setBackgroundResource(overimage[4]);
                break;
            case R.id.over6:
                imgoverlayimg.setBackgroundResource(overimage[5]);
                break;
            case R.id.over7:
                imgoverlayimg.setBackgroundResource(overimage[6]);
                break;
            case R.id.over8:
                imgoverlayimg.setBackgroundResource(overimage[7]);
                break;
            case R.id.over9:
                imgoverlayimg.setBackgroundResource(overimage[8]);
                break;
            case R.id.over10:
                imgoverlayimg.setBackgroundResource(overimage[9]);
                break;
        }

    }
    File file1;
    /**
     * The drawing cache is copied with createBitmap before the cache is turned off, since the
     * cached bitmap belongs to the view. The copy is kept in the static bitmap field and passed on
     * to be written.
     */
    public boolean saveImage(){

        relativeLayout.setDrawingCacheEnabled(true);
        bitmap= Bitmap.createBitmap(relativeLayout.getDrawingCache());
        relativeLayout.setDrawingCacheEnabled(false);
        return myImage(bitmap);
    }

    /**
     * Writes the bitmap as a JPEG at quality 90 into a folder under the external storage root,
     * named Image plus the current time in milliseconds, and returns true once the file is fully
     * written and closed. mkdir's result is not checked; if the folder cannot be made, opening the
     * stream throws and the method returns false.
     */
    private boolean myImage(Bitmap bitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/"+ MyClass.folder_name);
        if (!myDir.exists()) {
            myDir.mkdir();
        }
        String name = "Image"+ System.currentTimeMillis() +".jpg";
        file = new File(myDir, name);

        FileOutputStream out = null;
        // The save counts once the JPEG is written and closed; the MediaStore row after it stays
        // best effort, as the gallery screen reads the folder itself.
        boolean written = false;
        try {
            out = new FileOutputStream(file);
            // A false return from compress is turned into an exception so it takes the same path
            // as a write error, and the catch block then deletes the file.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) throw new IOException("JPEG not written");
            out.flush();
            out.close();
            // Set before the MediaStore calls, so an exception from them reaches the catch with
            // written already true: the file is kept and the method still returns true.
            written = true;
            ContentValues values = new ContentValues();
            // The row points at the file by its path, with the file's modification time in
            // milliseconds as the date taken.
            values.put(MediaStore.Images.Media.DATA, file.getPath());
            values.put(MediaStore.Images.Media.DATE_TAKEN, file.lastModified());
            getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,values);
            getApplication().getContentResolver().notifyChange(Uri.parse("file://" + file.getPath()), null);
        }
        catch (Exception e){
            // A part-written file would show in the gallery as a broken picture.
            if (!written) file.delete();
        }
        finally {
            // Closes the stream when compress or a write threw before the close in the try;
            // closing an already closed FileOutputStream has no effect.
            try { if (out != null) out.close(); } catch (IOException e) { }
        }
        return written;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes 2 and 3 both read the same static croppedPhoto, so each photo view shows whatever
        // crop was stored last. Code 102 maps the returned positionValue to a font asset applied
        // to both the caption and the preview field.
        super.onActivityResult(requestCode, resultCode, data);

        // Shows whatever ImageCropper.croppedPhoto holds when control returns here; resultCode is
        // not checked.
        if(requestCode==2){
            imageView.setImageBitmap(ImageCropper.croppedPhoto);
        }
        if(requestCode==3){
            imageView1.setImageBitmap(ImageCropper.croppedPhoto);
        }
        if (requestCode == 102){
            if(resultCode == 101){
                // A missing extra reads as 0, the first font; values outside 0 to 38 match no case
                // and leave the typeface unchanged.
                int positionValue = data.getIntExtra("positionValue", 0);
                switch (positionValue){
                    case 0:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF"));
                        break;
                    case 1:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf"));
                        break;
                    case 2:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/remachinescript_personal_use.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/remachinescript_personal_use.ttf"));
                        break;
                    case 3:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf"));
                        break;
                    case 4:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF"));
                        break;
                    case 5:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
                        break;
                    case 6:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF"));
                        break;
                    case 7:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF"));
                        break;
                    case 8:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf"));
                        break;
                    case 9:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/forte.TTF"));
                        break;
                    case 10:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF"));
                        break;
                    case 11:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/rage.TTF"));
                        break;
                    case 12:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF"));
                        break;
                    case 13:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF"));
                        break;
                    case 14:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/showg.TTF"));
                        break;
                    case 15:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_B.TTF"));
                        break;
                    case 16:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BI.TTF"));
                        break;
                    case 17:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF"));
                        break;
                    case 18:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CB.TTF"));
                        break;
                    case 19:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CBI.TTF"));
                        break;
                    case 20:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CI.TTF"));
                        break;
                    case 21:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_CR.TTF"));
                        break;
                    case 22:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_I.TTF"));
                        break;
                    case 23:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BOD_R.TTF"));

                        break;
                    case 24:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
                        break;
                    case 25:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf"));
                        break;
                    case 26:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF"));
                        break;
                    case 27:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf"));
                        break;
                    case 28:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf"));
                        break;
                    case 29:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF"));
                        break;
                    case 30:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf"));
                        break;
                    case 31:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF"));
                        break;
                    case 32:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF"));
                        break;
                    case 33:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/SNAP____.TTF"));
                        break;
                    case 34:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf"));
                        break;
                    case 35:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf"));
                        break;
                    case 36:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF"));
                        break;
                    case 37:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF"));
                        break;
                    case 38:
                        addtext.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
                        subEditText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF"));
                        break;

                }

            }
        }
    }
    /**
     * Lists the background drawables as tappable thumbnails. As an inner class it reads the
     * activity's backgrounds array, background view and dialog2 directly; the array passed in is
     * only checked for null when counting items.
     */
    public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.ViewHolder> {
        SharedPreferences preferences;
        private LayoutInflater inflater;
        private Context mContext;
        private int[] suits;

        public BackgroundAdapter(Context mContext, int[] suits) {
            this.mContext = mContext;
            this.suits = suits;
            inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            preferences = PreferenceManager.getDefaultSharedPreferences(this.mContext);

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(inflater.inflate(R.layout.suits_adapter, parent, false));
        }



        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // The listener is set again on every bind, so a recycled holder always applies the
            // background of the item it now shows.
            holder.app_icon.setBackgroundResource(backgrounds[position]);


            holder.app_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    imgbgimg.setBackgroundResource(backgrounds[position]);
                    // dialog2 is read at tap time, so this closes the dialog that built this
                    // adapter.
                    dialog2.dismiss();
                }
            });
        }


        @Override
        public int getItemCount() {
            // Returns 0 only when the array passed to the constructor is null; otherwise the count
            // is the length of backgrounds.
            return suits == null ? 0 : backgrounds.length;
        }

        /**
         * Looks up the thumbnail view once per holder, so binding only sets its drawable and click
         * listener.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView app_icon;
            ViewHolder(View itemView) {
                super(itemView);
                app_icon = itemView.findViewById(R.id.suit_icon);
            }
        }
    }

    /**
     * Runs the default back handling, then opens the menu screen with CLEAR_TOP and SINGLE_TOP, so
     * a menu instance already below is reused and the screens above it are removed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent myIntent = new Intent(getApplicationContext(), Suit_MenuPage.class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); myIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); startActivity(myIntent);
        finish();
    }
}
