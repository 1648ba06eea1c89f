/*
 * Font names come from the string array R.array.fonts_style. ListAdapter wraps each in an
 * Imageclass row, and getView picks the typeface file from the app assets by row index.
 * FontClickListener ends the flow by returning the tapped index as the "positionValue" extra, so
 * that index stands for the font at the same place in this list. The adapter's constructor also
 * stores the app Resources in the activity's resources field.
 */
package com.valvator.cuplepotosutmkrsbita.skrishnas;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Font picker. It lists each font name drawn in its own typeface. Choosing a row returns that
 * row's index to the caller with result code resultCode and closes.
 */
public class Suit_FontStyles extends Activity{
  Resources resources;
  ListView listView;
  TextView textView;
  ListAdapter listAdapter;
  /**
   * The caller receives 101 as the result code, not RESULT_OK, when a font is chosen; leaving with
   * back gives the default RESULT_CANCELED.
   */
  int resultCode = 101;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_font_category_with_text);
    listView = findViewById(R.id.fontsListtext);
    listAdapter = new ListAdapter(Suit_FontStyles.this, getApplicationContext());
    listView.setAdapter(listAdapter);
    textView = findViewById(R.id.fontCategoryIDtext);
    listView.setOnItemClickListener(new FontClickListener());
  }

  /**
   * One row per entry of R.array.fonts_style; the row index equals the array index, which is also
   * the index that selects the typeface in getView and the value returned on click.
   */
  class ListAdapter extends BaseAdapter {
    ArrayList<Imageclass> fontRows = new ArrayList<Imageclass>();
    final Suit_FontStyles suitFontStyles;
    Context context;
    ListAdapter(Suit_FontStyles suitFontStyles, Context context) {
      this.suitFontStyles = suitFontStyles;
      this.context = context;
      // Sets the activity's resources field as a side effect, so that field is non-null only after
      // this adapter is built in onCreate.
      suitFontStyles.resources = context.getResources();
      // load the font style names shown in the list
      final String[] fontNames = suitFontStyles.resources.getStringArray(R.array.fonts_style);
      // An array of 39 names gives rows 0 to 38, and each of those has a typeface branch in
      // getView.
      for (String name : fontNames) {
        fontRows.add( new Imageclass(suitFontStyles, name));
      }
    }

    @Override
    public int getCount() {
      return fontRows.size();
    }

    @Override
    public Object getItem(int position) {
      return fontRows.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The row position doubles as its id, since rows are never reordered or removed.
      return position;
    }

    @Override
    public View getView(final int position,final View convertView, ViewGroup parent) {
      Imageclass data = fontRows.get(position);
      // A new row view is inflated on every call and convertView is not reused, so each bind also
      // loads its typeface from assets again.
      View view = getLayoutInflater().inflate(R.layout.single_rowtext, null);

      TextView text = view.findViewById(R.id.fontTextappear);
      text.setText(data.getText());

      // The typeface is picked by row index from the assets fonts folder; an index above 38
      // matches no branch and keeps the layout's default typeface. The order here has to match
      // R.array.fonts_style for each name to be drawn in its own font.
      if(position == 0){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/ALGER.TTF"));
      }
      if(position == 1){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/arialbd.ttf"));
      }
      if(position == 2){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/remachinescript_personal_use.ttf"));
      }
      if(position == 3){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/arizonia_regular_0.ttf"));
      }
      if(position == 4){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/bernhc.TTF"));
      }
      if(position == 5){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/showg.TTF"));
      }
      if(position == 6){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/brushsci.TTF"));
      }
      if(position == 7){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/castelar.TTF"));
      }
      if(position == 8){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/dancingScript-Regular.otf"));
      }
      if(position == 9){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/forte.TTF"));
      }
      if(position == 10){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/harangton.TTF"));
      }
      if(position == 11){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/rage.TTF"));
      }
      if(position == 12){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/misteral.TTF"));
      }
      if(position == 13){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/magnet.TTF"));
      }
      if(position == 14){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/showg.TTF"));
      }
      if(position == 15){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_B.TTF"));
      }
      if(position == 16){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_BI.TTF"));
      }
      if(position == 17){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_BLAR.TTF"));
      }
      if(position == 18){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CB.TTF"));
      }
      if(position == 19){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CBI.TTF"));
      }
      if(position == 20){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CI.TTF"));
      }
      if(position == 21){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_CR.TTF"));
      }
      if(position == 22){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_I.TTF"));
      }
      if(position == 23){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BOD_R.TTF"));
      }
      if(position == 24){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF"));
      }
      if(position == 25){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/CalendaryHands_PERSONAL_USE_ONLY.ttf"));
      }
      if(position == 26){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/GIGI.TTF"));
      }
      if(position == 27){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Hugs & Kisses xoxo Demo.ttf"));
      }
      if(position == 28){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Mathlete-Bulky.otf"));
      }
      if(position == 29){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/MTCORSVA.TTF"));
      }
      if(position == 30){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/mtscriptcapitals.ttf"));
      }
      if(position == 31){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/NIAGENG.TTF"));
      }
      if(position == 32){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SCRIPTBL.TTF"));
      }
      if(position == 33){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/SNAP____.TTF"));
      }
      if(position == 34){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/Sofia-Regular.otf"));
      }
      if(position == 35){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/ufonts.com_matura-mt-script-capitals.ttf"));
      }
      if(position == 36){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/VINERITC.TTF"));
      }
      if(position == 37){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/VIVALDII.TTF"));
      }
      if(position == 38){
        text.setTypeface(Typeface.createFromAsset(getAssets(),"fonts/VLADIMIR.TTF"));
      }
      return view;
    }
  }

  /**
   * Row model holding the font display name shown in the list.
   */
  class Imageclass {
    private String text;

    public Imageclass(Suit_FontStyles styles, String text) {
      this.text = text;

    }
    public String getText() {
      return text;
    }
    public void setText(String text) {
      this.text = text;
    }

  }

  class FontClickListener implements AdapterView.OnItemClickListener {

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // This intent only carries data back to the caller; naming Suit_EditImage as its component
      // does not start that activity, because setResult only hands the intent back.
      Intent intent = new Intent(getApplicationContext(),Suit_EditImage.class);
      // The value is the list index: tapping the fourth row sends 3, the row that getView draws
      // with arizonia_regular_0.ttf.
      intent.putExtra("positionValue", position);
      setResult(resultCode, intent);
      // finish closes the picker and delivers the result code and intent to the activity that
      // started it for a result.
      finish();
    }
  }
}
