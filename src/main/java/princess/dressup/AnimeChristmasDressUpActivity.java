/*
 * A dress-up screen that builds its whole view tree in code on a RelativeLayout: a category panel
 * of six icon buttons on the left, and a doll made of stacked ImageViews on the right. onCreate
 * first runs initLayout, which sets the scale factors, the panel and the doll body, and then
 * initContent, which adds the garment layers and the category label. The label text written by
 * changetext is the state that the icon, arrow and style listeners read to decide which category
 * is open. The arrow buttons step through HAIRS, PURSES, DRESSES, SHOES and CROWN, the style
 * buttons flip between two six-icon pages held in paired arrays, and tapping an icon swaps the
 * image on the matching garment layer. Sizes and margins are written in a 480 by 320 reference
 * space multiplied by sw and sh, with extra cases keyed on screen density and width.
 */
package princess.dressup;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public class AnimeChristmasDressUpActivity extends  AdmobActivity {
   	
	private ImageButton saveToSDButton;
	
   	
   	/**
   	 * Page buttons: style_left brings back the first array of the current category and style_right
   	 * shows the second; which one is visible marks the page that is open.
   	 */
   	ImageButton style_left;
   	ImageButton style_right;
   	/**
   	 * Category buttons that move the label one step back or forward in the order HAIRS, PURSES,
   	 * DRESSES, SHOES, CROWN.
   	 */
   	ImageButton arrow_left;
   	ImageButton arrow_right;
   	
   	/**
   	 * Refers only to the most recently created icon button; each addComponentButton call
   	 * overwrites it, while the earlier buttons stay in root.
   	 */
   	private ImageButton dressButton;
   	
   	/**
   	 * Default display, read in initLayout; its width and height feed sw, sh, offset and the
   	 * width-based layout branches, so it must be set before any add* method runs.
   	 */
   	Display display;
   	
   
	/**
	 * Views for the name-cycling change* methods; dress is created in initDoll, and
	 * stylesbackground ends up pointing at the arrows strip because addArrowsBackground reuses the
	 * field.
	 */
	private ImageView boots,eyes,hair,face,background,extra,mouth,dress,stylesbackground;
	/**
	 * Garment layers drawn over the doll body; initContent creates each once, and afterwards the
	 * change*Body methods only give them new images.
	 */
	private ImageView hair_body,dress_body,purse_body,shoes_body,crown_body;
	private ViewGroup root;
    private Resources res;
    private String packageName;
    /**
     * The current* counters index into numbered drawable names and are wrapped by the change*
     * methods. offset is the left edge of a 250*sw wide box flush with the right edge of the
     * display, and several add*OnBody methods recompute it to that same value.
     */
    private int currentBackground,currentBoots,currentDress,currentExtra,currentEyes,currentFace,currentHair,currentMouth,offset;
    private int dollWidth, dollHeight,hair_body_width,hair_body_height,dress_body_width,dress_body_height,shoes_body_width,shoes_body_height,crown_body_width,crown_body_height,purse_body_width,purse_body_height;
    private int iconOffset;
    /**
     * Icon button size, set by initButtons to 90*sw by 40*sh before the first addComponentButton
     * call.
     */
    private int iconWidth,iconHeight;
    /**
     * Shared by every view from createDollPart, so the body and the empty dress layer occupy the
     * same rectangle.
     */
    RelativeLayout.LayoutParams dollLayoutParams;
    
    
    /**
     * sw is display height divided by 480 and sh is display width divided by 320, both set in
     * initLayout; a display 320 wide and 480 tall gives sw = sh = 1, so every "n * sw" below is
     * then n pixels.
     */
    private float sw;
    private float sh;
   
    /**
     * Set by addStylesBackground and the two style button methods; addTextComponent and
     * addPurseOnBody read style_bg_width and style_bg_height, so the styles background must be
     * added before them.
     */
    private int style_bg_width,style_bg_height, style_arrows_width, style_arrows_height;
    
    /**
     * arrows_bg_* come from addArrowsBackground and arrows_width/height from addArrowLeftButton;
     * addArrowRightButton and addTextComponent read them, so the left arrow is created before the
     * right arrow and the label.
     */
    private int arrows_width,arrows_height,arrows_bg_width,arrows_bg_height;
    /**
     * Label size in scaled pixels, since TextView.setTextSize(float) uses sp; it is 15*sh by
     * default and fixed at 30 for xhigh density and 20 for high.
     */
    int text_height;
    private final Random random = new Random();
   
   
    /**
     * Evaluated once when the class loads: the external storage root plus a fixed folder, ending
     * in a slash so that a file name can be appended directly.
     */
    private static final String SD_PATH = Environment.getExternalStorageDirectory() + "/AnimeChristmasDressUp/";
    /**
     * Failure count for saveToSD: it is incremented when writing the file throws and reset to 0 in
     * the directory-creation branch.
     */
    int saveRetries;
    
    /**
     * Category label; its text (HAIRS, PURSES, DRESSES, SHOES or CROWN) is compared
     * case-insensitively by the panel listeners to pick the category.
     */
    TextView text;
    
    /**
     * Hold the last bitmaps built by getResizedBitmapR for the hair and purse layers.
     */
    Bitmap bitmap_hair_body;
    Bitmap bitmap_dress_body;
    Bitmap bitmap_shoes_body;
    Bitmap bitmap_crown_body;
    Bitmap bitmap_purse_body;

    
    /**
     * First page of each category: six icon ids shown as a 2 by 3 grid, read in row order with
     * index cnt = i*3 + j.
     */
    int [] dresses={R.drawable.dress2, R.drawable.dress3, R.drawable.dress4,R.drawable.dress5, R.drawable.dress6, R.drawable.dress7};
    
    int [] hairs={R.drawable.hair1, R.drawable.hair7, R.drawable.hair2 ,R.drawable.hair8, R.drawable.hair3, R.drawable.hair9}; 
    
    int [] purses={R.drawable.purse1, R.drawable.purse2, R.drawable.purse3,R.drawable.purse4, R.drawable.purse5, R.drawable.purse6};
    
    /**
     * Shoe icons; changeShoesBody maps each of them to a separate image drawn on the doll.
     */
    int [] shoeses={R.drawable.boots1,R.drawable.boots2,R.drawable.boots3, R.drawable.boots4, R.drawable.boots5, R.drawable.boots6};
    
    /**
     * Crown icons; changeCrownBody maps each of them to a separate image drawn on the doll.
     */
    int [] crowns={R.drawable.a,R.drawable.b,R.drawable.c,R.drawable.d,R.drawable.e,R.drawable.f};
    
    /**
     * Second page of each category, shown after style_right is pressed, with the same six-entry
     * layout; the crowns1 and shoeses1 ids reach the doll unchanged because the mapping methods
     * only translate first-page ids.
     */
    int [] purses1={R.drawable.purse7, R.drawable.purse8, R.drawable.purse9,R.drawable.purse10, R.drawable.purse11, R.drawable.purse12};
    int [] hairs1={R.drawable.hair4, R.drawable.hair10, R.drawable.hair5 ,R.drawable.hair11, R.drawable.hair6, R.drawable.hair12};
    int [] dresses1={R.drawable.dress1, R.drawable.dress8, R.drawable.dress9,R.drawable.dress10, R.drawable.dress11, R.drawable.dress12};
    int [] shoeses1={R.drawable.boots7,R.drawable.boots8,R.drawable.boots9, R.drawable.boots10, R.drawable.boots11, R.drawable.boots12};
     int [] crowns1={R.drawable.princes3, R.drawable.princes9, R.drawable.princes10,R.drawable.princes12, R.drawable.princes13,R.drawable.princes14};
   
     
    // category shown on the first page of styles
     boolean hair_enable = true;
    /**
     * Unsuffixed flags mark page one of a category and the suffixed flags mark page two. Arrow
     * branches clear all ten flags and set one; the style listeners move the true value between
     * the two flags of the current category. Both hair flags start true.
     */
    boolean purse_enabled= false;
    boolean dress_enabled= false;
    boolean shoes_enabled= false;
    boolean crown_enable = false;
    
    
    
    // category shown on the second page of styles
    boolean hair_enable1  = true;
    boolean dress_enabled1= false;
     boolean purse_enabled1= false;
     boolean shoes_enabled1= false;
     boolean crown_enabled1= false;
    
    boolean flag = true;
    boolean flag1 = true;
    
    
    /**
     * Shared index into the icon arrays; each loop that fills the grid resets it to 0 first,
     * except initButtons, which relies on its initial value of 0.
     */
    int cnt = 0;
    /**
     * Reassigned by each resize call, so it holds the last transform used.
     */
    Matrix matrix;
    
    
    /**
     * Creates one icon button at row i, column j and adds it to root above the views already
     * there. The cell origin is (70*sw + j*(iconWidth + 10*sw), 65*sh + i*(iconHeight + 10*sh));
     * with sw = sh = 1 and 90 by 40 icons, cell (1, 2) starts at left 270, top 115. On displays
     * wider than 500 px the button is 20 px smaller in each direction but keeps the same origin,
     * so the gaps between buttons widen.
     */
    private void addComponentButton(int drawable , int i, int j) {
    	
    	// Copied into a final local so the anonymous listener can capture the icon id.
    	final int imgOnBody = drawable;
    	
    	 dressButton = new ImageButton(this);
    	 RelativeLayout.LayoutParams layoutParams ;
    	 if(display.getWidth() > 500 )
    	 {
    		 layoutParams = new RelativeLayout.LayoutParams(iconWidth-20, iconHeight-20);
    		 layoutParams.setMargins((int)((j*(10.0f *sw)) + 70* sw  + iconWidth*j), (int)((i*(10*sh) ) + iconHeight*i + 65*sh) , 0, 0);
    		 
    	 }
    	 else
    	 {
      		 layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
      		layoutParams.setMargins((int)((j*(10.0f *sw)) + 70* sw  + iconWidth*j), (int)((i*(10*sh) ) + iconHeight*i + 65*sh) , 0, 0);
    	 }
    	 dressButton.setLayoutParams(layoutParams);
    	 // img_bg is the frame behind the icon; FIT_XY stretches the icon to the button bounds.
    	 dressButton.setBackgroundResource(R.drawable.img_bg);
    	 dressButton.setScaleType(ScaleType.FIT_XY);
    	 dressButton.setImageResource(drawable);
    	
    	 
    	
    	 // The listener picks the layer from the label text at click time, not from the array the
    	 // icon came from, and applies the icon only when one of the two page flags of that
    	 // category is set.
    	 dressButton.setOnClickListener(new OnClickListener(){
 	    	public void onClick(View v) {
 			
 			SoundManager.instance().playButtonClick(1);
 			
 			// Either page of hairs goes through changeHairBody, which scales and rotates the image
 			// before showing it.
 			if(text.getText().toString().equalsIgnoreCase("HAIRS"))
 			{
 				
 				{	
 			                if(hair_enable)
 	 						changeHairBody(imgOnBody);
 			                
 			                else if(hair_enable1)
	 							changeHairBody(imgOnBody);
 			        	   
 				}
 			}
 			
 			
 			if(text.getText().toString().equalsIgnoreCase("DRESSES"))
 			{
 				
 				{	
 			                if(dress_enabled)
 	 						changeDressBody(imgOnBody);
 			                else if(dress_enabled1)
	 							changeDressBody(imgOnBody);
 			        	   
 				}
 			}
 			
 			
 			if(text.getText().toString().equalsIgnoreCase("PURSES"))
 			{
 				
 				{	
 			                if(purse_enabled)
 	 						changePurseBody(imgOnBody);
 			                else if(purse_enabled1)
	 							changePurseBody(imgOnBody);
 			        	   
 				}
 			}
 			 
 			
 			if(text.getText().toString().equalsIgnoreCase("SHOES"))
 			{
 				
 				{	
 			                if(shoes_enabled)
 	 						changeShoesBody(imgOnBody);
 			                
 			                else if(shoes_enabled1)
	 							changeShoesBody(imgOnBody);
 			        	   
 				
 				
 				}
 			}
 			
 			
 			// Crown and shoe icons are translated to doll images inside changeCrownBody and
 			// changeShoesBody, while dresses and purses are shown as the icon resource itself.
 			if(text.getText().toString().equalsIgnoreCase("CROWN"))
 			{
 				
 				{	
 			                if(crown_enable)
 	 						changeCrownBody(imgOnBody);
 			                else if(crown_enabled1)
	 							changeCrownBody(imgOnBody);
 			        	   
 				
 				
 				}
 			}		
 				
 			}
                  });
 		
 	  	// Buttons are never removed: each category or page change adds six more at the same cells
 	  	// on top of the earlier ones, and the topmost, latest button receives the tap.
 	  	root.addView(dressButton);
    	
     
    } 

    
	/**
	 * Adds the panel backdrop, 400*sw by 150*sh at (20*sw, 35*sh), beneath the icon grid; with sw
	 * = sh = 1 it covers x 20 to 420 and y 35 to 185.
	 */
	private void addStylesBackground() {
	    
	   style_bg_width = (int)(400*sw); 
	   style_bg_height = (int)(150*sh);
	    
	    stylesbackground= new ImageView(this);
	    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(style_bg_width, style_bg_height);
	    layoutParams.setMargins((int)(20*sw), (int)(35*sh), 0, 0);
	    stylesbackground.setLayoutParams(layoutParams);
	
	    stylesbackground.setImageResource(R.drawable.sytles_background);
	    
	    // Setting a listener makes the image clickable, so taps on the panel between icons only
	    // play the click sound.
	    stylesbackground.setOnClickListener(new OnClickListener(){
	    	public void onClick(View v) {
			
			SoundManager.instance().playButtonClick(1);
			}
                   });
	  
	    root.addView(stylesbackground);
	    
	    
	}

	/**
	 * Adds the strip behind the category arrows and the label, as wide as the styles panel and
	 * 35*sh tall, at top 5*sh. The stylesbackground field is reused here, so after this call it
	 * refers to the strip rather than the panel.
	 */
	private void addArrowsBackground(){
		
	    arrows_bg_width = style_bg_width; 
		arrows_bg_height = (int)(35*sh);
		    
		stylesbackground= new ImageView(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(arrows_bg_width, arrows_bg_height);
		// 05 is an octal literal equal to 5; a leading-zero form such as 08 or 09 would not
		// compile.
		layoutParams.setMargins((int)(20*sw), (int)(05*sh), 0, 0);
		stylesbackground.setLayoutParams(layoutParams);
			
		stylesbackground.setImageResource(R.drawable.arrow_background);
		// The empty listener still makes the strip clickable, so it consumes taps instead of
		// passing them through to the background.
		stylesbackground.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				
				}
       });
		root.addView(stylesbackground);
		
	}
	
	/**
	 * Creates the "previous category" arrow and fixes arrows_width (20*sh) and arrows_height
	 * (strip height minus 20*sh, so 15 with sh = 1), which the right arrow and the label reuse.
	 */
	private void addArrowLeftButton(){
		
		 arrow_left = new ImageButton(this);
		 arrows_width = (int)(20*sh);
		 arrows_height = arrows_bg_height - (int)(20*sh);
		 RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(arrows_width, arrows_height);
		 layoutParams.setMargins((int)(20*sw), (int) (10 *sh) + (int)(05*sh), 0, 0);
		 arrow_left.setLayoutParams(layoutParams);
		 arrow_left.setBackgroundResource(R.drawable.left_arrow);
		 // Hidden at start because HAIRS, the first category, has no previous one.
		 arrow_left.setVisibility(View.INVISIBLE);
		 
		
		 // Steps the label back one category. Each branch sets the page-one flag of the previous
		 // category, clears the rest, and sets the arrow and style visibility for it. The blocks
		 // after the branches then add the page-one grid for whichever flag is set and call
		 // changetext to update the label.
		 arrow_left.setOnClickListener(new OnClickListener(){
	 	    	public void onClick(View v) {
	 			
	 			SoundManager.instance().playButtonClick(1);
	 			
	 			
	 			// At HAIRS only the visibility is reset and the flags are left as they are, so the
	 			// grid is rebuilt only if hair_enable is already true.
	 			if(text.getText().toString().equalsIgnoreCase("HAIRS"))
	 			{
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.VISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.INVISIBLE);
	 			
	 			}
	 			
	 			else if(text.getText().toString().equalsIgnoreCase("PURSES"))
	 			{
	 				hair_enable   = true;
	 				dress_enabled = false;
	 				purse_enabled = false;
	 				shoes_enabled = false;
	 				crown_enable  = false;
	 				
	 				 hair_enable1  = false;
	 				 dress_enabled1= false;
	 			     purse_enabled1= false;
	 				 shoes_enabled1= false;
	 				 crown_enabled1= false;
	 				 
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.VISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.INVISIBLE);
	 			
	 			}
	 			
	 			else if(text.getText().toString().equalsIgnoreCase("DRESSES"))
	 			{
	 				hair_enable   = false;
	 				dress_enabled = false;
	 				purse_enabled = true;
	 				shoes_enabled = false;
	 				crown_enable  = false;
	 				
	 				 hair_enable1  = false;
	 				 dress_enabled1= false;
	 			     purse_enabled1= false;
	 				 shoes_enabled1= false;
	 				 crown_enabled1= false;
	 				 
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.VISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 			}
	 			else if(text.getText().toString().equalsIgnoreCase("SHOES"))
	 			{
	 				System.out.println("in dresses");
	 				
	 				
	 				hair_enable   = false;
	 				dress_enabled = true;
	 				purse_enabled = false;
	 	 			shoes_enabled = false;
	 				crown_enable  = false;
	 				
	 				 hair_enable1  = false;
	 				 dress_enabled1= false;
	 			     purse_enabled1= false;
	 				 shoes_enabled1= false;
	 				 crown_enabled1= false;
	 				 
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.VISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 			}
	 			else if(text.getText().toString().equalsIgnoreCase("CROWN"))
	 			{
	 				System.out.println("in Crown");
	 				shoes_enabled = true;
	 				
	 				hair_enable   = false;
	 				dress_enabled = false;
	 				purse_enabled = false;
	 				crown_enable  = false;
	 				
	 				 hair_enable1  = false;
	 				 dress_enabled1= false;
	 			     purse_enabled1= false;
	 				 shoes_enabled1= false;
	 				 crown_enabled1= false;
	 				 
	 				style_left.setVisibility(View.INVISIBLE);
	 				// Both style buttons are hidden for SHOES, the same state that arrow_right's
	 				// DRESSES branch leaves.
	 				style_right.setVisibility(View.INVISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 			}
	 			
	 			// These are separate if blocks rather than an else-if chain; each branch above
	 			// sets at most one of the four page-one flags, so at most one grid is added. There
	 			// is no crown block because no branch here moves to CROWN.
	 			if(hair_enable)
				{
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(hairs[cnt],i,j);
							cnt++;
						}
					}
				}
				
	 			if(purse_enabled)
				{
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(purses[cnt],i,j);
							cnt++;
						}
					}
				}
	 			
	 			if(dress_enabled)
				{
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(dresses[cnt],i,j);
							cnt++;
						}
					}
				}
	 		
	 			
	 			if(shoes_enabled)
				{
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(shoeses[cnt],i,j);
							cnt++;
						}
					}
				}
	 			 
	 			
				
	 		}
		 	
	                  });
		root.addView(arrow_left);
		}
	
	
	
	/**
	 * Adds the category label over the arrows strip, starting as HAIRS to match the first grid.
	 * Its box is arrows_bg_width wide and arrows_height + 2*sh tall, with left margin
	 * style_bg_width/2 - 35*sw (165 with sw = 1), so the styles panel and the left arrow must
	 * exist first.
	 */
	private void addTextComponent() {
		
		text = new TextView(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(arrows_bg_width, arrows_height + (int)(2 *sh));
		
		// Displays wider than 800 px place the label 2*sh higher.
		if(display.getWidth() <= 800)
		 layoutParams.setMargins((style_bg_width/2) - (int)(35*sw) ,(int)(12* sh), 0, 0);
		else
			layoutParams.setMargins((style_bg_width/2) - (int)(35*sw) ,(int)(10* sh), 0, 0);
		
		// The view has not been laid out or even added yet, so getWidth reports 0 at this point.
		Log.d("width of text", "" + text.getWidth()/2);

		
		text.setLayoutParams(layoutParams);
		text.setText("HAIRS");
		
		text.setTextSize(text_height);
		text.setTextColor(Color.WHITE);
				
		root.addView(text);
		
	}

	/**
	 * Creates the "next category" arrow at the right end of the strip. Its left margin is
	 * arrows_bg_width - arrows_width + 20*sw, which is 400 - 20 + 20 = 400 with sw = sh = 1, so
	 * its right edge meets the strip's right edge at 420.
	 */
	private void addArrowRightButton(){
		
		arrow_right = new ImageButton(this);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(arrows_width, arrows_height);
		layoutParams.setMargins((int) (arrows_bg_width  - arrows_width + 20 * sw), (int) (10 *sh) + (int)(05*sh), 0, 0);
		arrow_right.setLayoutParams(layoutParams);
		arrow_right.setBackgroundResource(R.drawable.right_arrow);
		 
		// Steps the label forward through HAIRS, PURSES, DRESSES, SHOES, CROWN. Each branch sets
		// the page-one flag of the next category and clears the rest, and the arrow is hidden once
		// CROWN is reached, so there is no CROWN branch.
		arrow_right.setOnClickListener(new OnClickListener(){
	 	    	public void onClick(View v) {
			
			SoundManager.instance().playButtonClick(1);
	 			
	 			
	 			// Leaving HAIRS from either page clears every flag except purse_enabled, so the
	 			// next category always opens on page one.
	 			if(text.getText().toString().equalsIgnoreCase("HAIRS"))
	 			{
	 				 hair_enable = false;
	 				
	 				 dress_enabled = false;
	 			
	 		         hair_enable1  = false;
	 				 dress_enabled1= false;
	 				 
	 				purse_enabled = true;
	 				 purse_enabled1= false;
	 				
	 				 shoes_enabled = false;
	 				 shoes_enabled1= false;
	 				 crown_enable  = false;
	 				 crown_enabled1= false;
	 				
	 				
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.VISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 				
	 			}
	 			else if(text.getText().toString().equalsIgnoreCase("PURSES"))
	 			{
	 				hair_enable = false;
	 				dress_enabled = true;
	 				purse_enabled = false;
	 				shoes_enabled = false;
	 				crown_enable = false;
	 				
	 				hair_enable1   = false;
	 				dress_enabled1 = false;
	 				purse_enabled1 = false;
	 				shoes_enabled1 = false;
	 				crown_enabled1 = false;
	 				
	 				
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.VISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 			}
	 			
	 			else if(text.getText().toString().equalsIgnoreCase("DRESSES"))
	 			{
	 				hair_enable = false;
	 				shoes_enabled = true;
	 				dress_enabled = false;
	 				purse_enabled = false;
	 				crown_enable = false;
	 				
	 				hair_enable1   = false;
	 				dress_enabled1 = false;
	 				purse_enabled1 = false;
	 				shoes_enabled1 = false;
	 				crown_enabled1 = false;
	 				
	 				
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.INVISIBLE);
	 				arrow_right.setVisibility(View.VISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 			}
	      else if(text.getText().toString().equalsIgnoreCase("SHOES"))
	 			{
	 				hair_enable = false;
	 				crown_enable = true;
	 				shoes_enabled = false;
	 				dress_enabled = false;
	 			    purse_enabled = false;
	 				
	 				hair_enable1   = false;
	 				dress_enabled1 = false;
	 				purse_enabled1 = false;
	 				shoes_enabled1 = false;
	 				crown_enabled1 = false;
	 				
	 				
	 				// On reaching CROWN, the style buttons and this arrow are hidden, leaving only
	 				// arrow_left visible.
	 				style_left.setVisibility(View.INVISIBLE);
	 				style_right.setVisibility(View.INVISIBLE);
	 				arrow_right.setVisibility(View.INVISIBLE);
	 				arrow_left.setVisibility(View.VISIBLE);
	 			
	 			}
	 			
	 			// Unlike in arrow_left, this is an else-if chain and it includes crowns, because
	 			// CROWN can be reached from here.
	 			if(hair_enable)
				{
	 				
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(hairs[cnt],i,j);
							cnt++;
						}
					}
				
			}
			else if(purse_enabled)
				{
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(purses[cnt],i,j);
							cnt++;
						}
					}
				}
				
				else if(dress_enabled)
				{
					cnt = 0;
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(dresses[cnt],i,j);
							cnt++;
						}
					}
				}
				else if(shoes_enabled)
				{
					cnt = 0;
					
					System.out.println("hello how are u");
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(shoeses[cnt],i,j);
							cnt++;
						}
					}
				}
				
				else if(crown_enable)
				{
					cnt = 0;
					
					System.out.println("in crown array");
					changetext();
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(crowns[cnt],i,j);
							
							cnt++;
						}
					}
				}
			}
	 		
	                  });
		root.addView(arrow_right);
		}
	
	
	/**
	 * Creates the "page one" button, 50*sw by 19*sh, centred on the left edge of the styles panel.
	 * Its left margin is 20*sw - width/2 (-5 with sw = 1) and its top is style_bg_height/2 + 25*sh
	 * (100 with sh = 1). It starts hidden because page one is shown first.
	 */
	private void addStyleLeftButton() {
			
			style_left = new ImageButton(this);
			
			style_arrows_width  = (int)(50 * sw);
			style_arrows_height = (int)(19 * sh);
			style_left.setVisibility(View.INVISIBLE);
			System.out.println("arrow width is " + style_arrows_width + "  height is  " + style_arrows_height);
			
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(style_arrows_width, style_arrows_height);
			layoutParams.setMargins((int) (20 * sw) - style_arrows_width/2, (int)(style_bg_height/2 + 25 * sh) , 0, 0);
			style_left.setLayoutParams(layoutParams);
			style_left.setBackgroundResource(R.drawable.left_styles);
			// Acts only while the current category is on page two: it moves the true flag back to
			// page one, swaps which style button is visible and adds the page-one grid. Pressing
			// it while already on page one only plays the sound.
			style_left.setOnClickListener(new OnClickListener(){
		 	    	public void onClick(View v) {
				
				SoundManager.instance().playButtonClick(1);
			
					if(text.getText().toString().equalsIgnoreCase("HAIRS"))
					{
						if(hair_enable1)
						{
						  hair_enable = true;
						  hair_enable1 = false;
						  
						  style_left.setVisibility(View.INVISIBLE);
						  style_right.setVisibility(View.VISIBLE);
						  
						  cnt = 0;
						
						for(int i=0;i<2;i++)
						{
							for(int j=0;j<3;j++)
							{
								addComponentButton(hairs[cnt],i,j);
								cnt++;
							}
						}
						}
						
					}
					else if(text.getText().toString().equalsIgnoreCase("PURSES"))
					{
						if(purse_enabled1)
						{
						  purse_enabled = true;
						  purse_enabled1 = false;
						  
						  style_left.setVisibility(View.INVISIBLE);
						  style_right.setVisibility(View.VISIBLE);
						  
						  cnt = 0;
						
						for(int i=0;i<2;i++)
						{
							for(int j=0;j<3;j++)
							{
								addComponentButton(purses[cnt],i,j);
								cnt++;
							}
						}
						}
						
					}
				else if(text.getText().toString().equalsIgnoreCase("DRESSES"))
				{
					if(dress_enabled1)
					{
					  dress_enabled = true;
					  dress_enabled1 = false;
					  
					  style_left.setVisibility(View.INVISIBLE);
					  style_right.setVisibility(View.VISIBLE);
					  
					  cnt = 0;
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(dresses[cnt],i,j);
							cnt++;
						}
					}
					}
				
				}
				else if(text.getText().toString().equalsIgnoreCase("SHOES"))
				{
					if(shoes_enabled1)
					{
					  shoes_enabled = true;
					  shoes_enabled1 = false;
					  
					  style_left.setVisibility(View.INVISIBLE);
					  // For SHOES both style buttons end up hidden on the way back, matching the
					  // state the arrow listeners leave for SHOES.
					  style_right.setVisibility(View.INVISIBLE);
					  
					  cnt = 0;
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(shoeses[cnt],i,j);
							cnt++;
						}
					}
					}
					
				}
				
				else if(text.getText().toString().equalsIgnoreCase("CROWN"))
				{
					if(crown_enabled1)
					{
					  crown_enable = true;
					  crown_enabled1 = false;
					  
					  style_left.setVisibility(View.INVISIBLE);
					  style_right.setVisibility(View.VISIBLE);
					  
					  cnt = 0;
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(crowns[cnt],i,j);
							cnt++;
						}
					}
					}
					
				}
			}
		
		                  });
			
			root.addView(style_left);
			}	
	
	/**
	 * Creates the "page two" button at left margin arrows_bg_width - width/2 + 15*sw (390 with sw
	 * = 1), level with style_left. It recomputes the same style_arrows_* values, so it can be
	 * created before style_left, as initButtons does.
	 */
	private void addStyleRightButton(){
			
		    style_right = new ImageButton(this);
		    
		    style_arrows_width  = (int)(50 * sw);
		    style_arrows_height = (int)(19 * sh);
		    
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(style_arrows_width, style_arrows_height);
			layoutParams.setMargins((int) (arrows_bg_width - style_arrows_width/2 + 15 * sw), (int)(style_bg_height/2 + 25 * sh) , 0, 0);
			style_right.setLayoutParams(layoutParams);
			style_right.setBackgroundResource(R.drawable.right_styles);
			// Mirror of style_left: it acts only while the category is on page one, moves the flag
			// to the suffixed page-two flag and fills the grid from the matching *1 array.
			style_right.setOnClickListener(new OnClickListener(){
		 	    	public void onClick(View v) {
				
				SoundManager.instance().playButtonClick(1);
		 			if(text.getText().toString().equalsIgnoreCase("HAIRS"))
					{
						if(hair_enable)
						{
					  hair_enable1 = true;
			       	  hair_enable = false;
					  
					  style_right.setVisibility(View.INVISIBLE);
					  style_left.setVisibility(View.VISIBLE);
					  
					  cnt = 0;
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(hairs1[cnt],i,j);
							cnt++;
						}
					}
						}
					}
				
					else if(text.getText().toString().equalsIgnoreCase("PURSES"))
					{
						if(purse_enabled)
						{
					  purse_enabled1 = true;
					  purse_enabled = false;
					  
					  style_right.setVisibility(View.INVISIBLE);
					  style_left.setVisibility(View.VISIBLE);
					  
					  cnt = 0;
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(purses1[cnt],i,j);
							cnt++;
						}
					}
						}
					}
					
					else if(text.getText().toString().equalsIgnoreCase("DRESSES"))
					{
						if(dress_enabled)
						{
					  dress_enabled1 = true;
					  dress_enabled = false;
					  
					  style_right.setVisibility(View.INVISIBLE);
					  style_left.setVisibility(View.VISIBLE);
					  
					  cnt = 0;
					
					for(int i=0;i<2;i++)
					{
						for(int j=0;j<3;j++)
						{
							addComponentButton(dresses1[cnt],i,j);
							cnt++;
						}
					}
						}
					}
				else if(text.getText().toString().equalsIgnoreCase("SHOES"))
				{
					if(shoes_enabled)
					{
				  shoes_enabled1 = true;
				  shoes_enabled = false;
				  
				  style_right.setVisibility(View.INVISIBLE);
				  style_left.setVisibility(View.VISIBLE);
				  
				  cnt = 0;
				
				for(int i=0;i<2;i++)
				{
					for(int j=0;j<3;j++)
					{
						addComponentButton(shoeses1[cnt],i,j);
						cnt++;
					}
				}
					}
				}
				
				else if(text.getText().toString().equalsIgnoreCase("CROWN"))
				{
					if(crown_enable)
					{
				  crown_enabled1 = true;
				  crown_enable = false;
				  
				  style_right.setVisibility(View.INVISIBLE);
				  style_left.setVisibility(View.VISIBLE);
				  
				  cnt = 0;
				
				for(int i=0;i<2;i++)
				{
					for(int j=0;j<3;j++)
					{
						addComponentButton(crowns1[cnt],i,j);
						cnt++;
					}
				}
					}
				}
			}
		                  });
			root.addView(style_right);
	}
	
	/**
	 * Returns a new bitmap scaled to newWidth by newHeight (note the height-first parameter order)
	 * using a scale matrix and a filtered createBitmap. For example, a 200 by 100 source with
	 * newWidth 95 and newHeight 60 gets scale factors 0.475 and 0.6.
	 */
	public Bitmap getResizedBitmap(Bitmap bm, int newHeight, int newWidth) {
		int width;
		int height ;
		// get the width and height of source bitmap.
			
		width= bm.getWidth();
		height = bm.getHeight();
		
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// create a matrix for the manipulation
		matrix = new Matrix();
		// resize the bitmap
		matrix.postScale(scaleWidth, scaleHeight);
		// recreate the new Bitmap
		return Bitmap.createBitmap(bm, 0, 0, width, height,
		matrix, true);
	}
	
	/**
	 * Applies the same scaling as getResizedBitmap, then a 13 degree counter-clockwise rotation on
	 * screen. createBitmap returns the bounding box of the rotated image, so the result is larger
	 * than newWidth by newHeight.
	 */
	public Bitmap getResizedBitmapR(Bitmap bm, int newHeight, int newWidth ) {
		
		int width;
		int height ;
		
		width= bm.getWidth();
		height = bm.getHeight();
		// get the width and height of source bitmap.
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;
		// create a matrix for the manipulation
		matrix = new Matrix();
		// resize the bitmap
		matrix.postScale(scaleWidth, scaleHeight);
		// rotate the bitmap
		matrix.postRotate(-13);
		// recreate the new Bitmap
		return Bitmap.createBitmap(bm, 0, 0, width, height,
		matrix, true);
	}	
	
	/**
	 * Creates the dress layer, 330*sw by 600*sh, and places it from the offset field set by
	 * initDoll. Depending on density and width it is shifted left by 18 to 26*sw and up by 2 to
	 * 9*sh.
	 */
	@SuppressLint("NewApi")
	private void addDressOnBody(int drawable) {
		  
		dress_body = new ImageView(this);
		dress_body_width = (int)(330.0f * sw);
		dress_body_height = (int)(600.0f * sh);
		
		int density= getResources().getDisplayMetrics().densityDpi;
		
	         // On any density but high, a display no wider than 350 px gets a dress 210*sh tall
	         // instead of 600*sh.
	         if( density  != DisplayMetrics.DENSITY_HIGH){
	        	if(display.getWidth() <= 350)
	        	{
	        		Log.d("", "im a hdpi");
	        		
	        		dress_body_width =  (int)(330 * sw);
	        		dress_body_height =  (int)(210 * sh);
	        	 }
	         }
	         
	        Log.d("", "height of dress is" + dress_body_height +" width is " + dress_body_width);
			
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(dress_body_width, dress_body_height );
			
			 // Density buckets are compared for equality, so densities outside low, medium, high
			 // and xhigh (for example tv or xxhigh) fall through to the width test at the end.
			 if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW)
			 {
				 layoutParams.setMargins(offset-(int)(26*sw) ,-(int)(06*sh), 0, 0);
				 System.out.println("supporting low density");
			 }
			 
			 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_MEDIUM)
			 {
				 if(display.getWidth() > 500 )
				 {
					 layoutParams.setMargins(offset-(int) (18 * sw) ,-(int)(02*sh), 0, 0);
					 System.out.println("supporting medium density if condition");
				 }
				 else
				 {
					 layoutParams.setMargins(offset-(int) (20 * sw) ,-(int)(9*sh), 0, 0);
					 System.out.println("supporting medium density");
				 }
				 
			 }
			 
			 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XHIGH)
			 {
				 layoutParams.setMargins(offset-(int) (22* sw) ,-(int)(02 * sh), 0, 0);
				 System.out.println("supporting extra large density");
			 }
			 
			 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_HIGH)
			 {
				 layoutParams.setMargins(offset-(int) (21 * sw) ,-(int)(04 * sh), 0, 0);
				 System.out.println("supporting high density");
			 }
			 
			else if(display.getWidth() <= 350)
			 layoutParams.setMargins(offset-(int) (22* sw) ,-(int)(02 * sh), 0, 0); 
			 
			 else
			 layoutParams.setMargins(offset-(int) (21* sw) ,-(int)(06 * sh), 0, 0); 
				 
			
			dress_body.setImageResource(drawable);
			
		    // addView applies the passed params; the dress is added after the doll body, so it
		    // draws over it.
		    root.addView(dress_body,layoutParams);

	}
	
	/**
	 * Creates the hair layer as a 95*sw by 60*sh view holding a scaled, rotated bitmap from
	 * getResizedBitmapR. offset is recomputed as display width minus dollWidth, the same value
	 * initDoll set, and the left margin adds 50, 49 or 47*sw for low, medium or other densities.
	 */
	@SuppressLint("NewApi")
	private void addHairOnBody(int drawable) {
		  
		hair_body = new ImageView(this);
		
		hair_body_width = (int)(95.0f * sw);
		hair_body_height = (int)(60.0f * sh);
		
		bitmap_hair_body = getResizedBitmapR(BitmapFactory.decodeResource(getResources(),
                drawable), hair_body_height, hair_body_width);
		
		

		offset = display.getWidth() - dollWidth;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(hair_body_width,
				hair_body_height );
		if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW)
		 {
		 params.leftMargin = offset+ (int)( 50 * sw);
		 }
		 
		 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_MEDIUM)
		 {
			 params.leftMargin = offset+ (int) ( 49 * sw);
		 }
		 
		 else
		 {
			 params.leftMargin = offset+ (int)( 47 * sw);
		 }
		
		// The negative top margin, combined with ALIGN_PARENT_TOP, pulls the hair 4*sh above the
		// top of root.
		params.topMargin = (int)( -4* sh);
		 
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		hair_body.setImageBitmap(bitmap_hair_body);
		
		root.addView(hair_body, params);
		}
	 

	/**
	 * Creates the crown layer in the same 250*sw by 200*sh box as the doll body. offset is width
	 * minus crown_body_width, which equals dollWidth, and the margins match initDoll's, so the
	 * crown image overlays the body one to one.
	 */
	@SuppressLint("NewApi")
	private void addCrownOnBody(int drawable) {
		  
		crown_body = new ImageView(this);
		crown_body_width = (int)(250.0f * sw);
		crown_body_height = (int)(200.0f * sh);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(crown_body_width, crown_body_height );
		
		offset = display.getWidth() - crown_body_width;
		layoutParams.setMargins(offset-(int) (36 * sw) ,(int) (8*sh), 0, 0);
		
		
		crown_body.setImageResource(drawable);
		
		root.addView(crown_body,layoutParams);
		}
	
	
	
	/**
	 * Creates the purse layer, 95*sw by 75*sh, holding a rotated bitmap like the hair. Its left
	 * edge is always offset + 105*sw. Its top is half the styles panel height minus 2 to 22*sh,
	 * chosen by density and width, with a fixed 65*sh for densities outside the four buckets.
	 */
	@SuppressLint("NewApi")
	private void addPurseOnBody(int drawable) {
		  
		purse_body = new ImageView(this);
		
		purse_body_width = (int)(95.0f * sw);
		purse_body_height = (int)(75.0f * sh);
	
		bitmap_purse_body = getResizedBitmapR(BitmapFactory.decodeResource(getResources(),
	                drawable), purse_body_height, purse_body_width);
		
		offset = display.getWidth() - dollWidth;
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(purse_body_width,
				purse_body_height );
		
		
		// Low density splits at 320 px width and medium at 500 px; for example, low density at 320
		// wide with sh = 1 gives a top of 150/2 - 3 = 72.
		if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW && display.getWidth() <= 320)
		 {
		 params.setMargins(offset+(int)( 105* sw) ,(int) ( (style_bg_height/2) - (03*sh) ) , 0, 0);
		 
		 }
		 
		 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_LOW && display.getWidth() > 320)
		{
			 System.out.println("in purse layout");
			 params.setMargins(offset+(int)( 105* sw) ,(int) ( (style_bg_height/2) - (17*sh) ) , 0, 0);
		}
		 
		  else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_MEDIUM)
		 {
			  if(display.getWidth() > 500 )
				 {
			  params.setMargins(offset+ (int) ( 105* sw) ,(int) ( (style_bg_height / 2) - (22 * sh) ) , 0, 0);
				 }
			  else
			  {
				  params.setMargins(offset+ (int) ( 105* sw) ,(int) ( (style_bg_height/2) - (02*sh) ) , 0, 0); 
			  }
		 }
		 
		 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_HIGH)
		 {
		 params.setMargins(offset+(int)( 105 * sw) ,(int) ( (style_bg_height/2) - (10 * sh) ) , 0, 0); 
		 }
		 
		 else if(getResources().getDisplayMetrics().densityDpi == DisplayMetrics.DENSITY_XHIGH)
		 {
		 params.setMargins(offset+(int)( 105 * sw) ,(int) ( (style_bg_height/2) - (20 * sh) ) , 0, 0); 
		 }
		 
		
		else
		{
			params.setMargins(offset+ (int) ( 105 * sw) , (int)(65 * sh), 0, 0); 
		}
		    
		
		purse_body.setImageBitmap(bitmap_purse_body);
		
		root.addView(purse_body, params);
		}
	
	
	/**
	 * Same box and margins as addCrownOnBody, so shoe images are drawn as full-body overlays
	 * aligned with the doll.
	 */
	@SuppressLint("NewApi")
	private void addShoesOnBody(int drawable) {
		  
		shoes_body = new ImageView(this);
		shoes_body_width = (int)(250.0f * sw);
		shoes_body_height = (int)(200.0f * sh);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(shoes_body_width, shoes_body_height );
		
		offset = display.getWidth() - shoes_body_width;
		layoutParams.setMargins(offset-(int) (36 * sw) ,(int) (8*sh), 0, 0);
		
		
		shoes_body.setImageResource(drawable);
		
		root.addView(shoes_body,layoutParams);
		}
	
	
	/**
	 * Shows the icon resource itself on the dress layer; dress_body must already have been created
	 * by initContent.
	 */
	void changeDressBody(int drawable) {
		
		dress_body.setImageResource(drawable);
		
	}

	
	/**
	 * Replaces the purse bitmap with the raw icon resource; unlike changeHairBody, no scaling or
	 * rotation is applied here, so the ImageView's default scaling fits it into the 95*sw by 75*sh
	 * box.
	 */
	void changePurseBody(int drawable) {
		
		purse_body.setImageResource(drawable);
	}
	
	// maps a crown icon to the image drawn on the doll
	void changeCrownBody(int drawable) {
		
		// Only the six first-page icons are translated; any other id, such as the crowns1 entries,
		// is shown unchanged.
		if(drawable == R.drawable.a)
			drawable = R.drawable.a11;
		if(drawable == R.drawable.b)
			drawable = R.drawable.b11;
		if(drawable == R.drawable.c)
			drawable = R.drawable.c11;
		if(drawable == R.drawable.d)
			drawable = R.drawable.d11;
		if(drawable == R.drawable.e)
			drawable = R.drawable.e11;
		if(drawable == R.drawable.f)
			drawable = R.drawable.f11;
		
		crown_body.setImageResource(drawable);
	}
	
	// maps a shoes icon to the image drawn on the doll
	void changeShoesBody(int drawable) {
		
		// Else-if chain: boots1 to boots5 map to their doll images and boots6 maps to boots16, the
		// image initContent starts with; other ids, including the second-page shoes, pass through
		// unchanged.
		if(drawable == R.drawable.boots1)
			drawable = R.drawable.boots111;
		
		else if(drawable == R.drawable.boots2)
			drawable = R.drawable.boots22;
		
		else if(drawable == R.drawable.boots3)
			drawable = R.drawable.boots33;
		
		else if(drawable == R.drawable.boots4)
			drawable = R.drawable.boots44;
		
		else if(drawable == R.drawable.boots5)
			drawable = R.drawable.boots55;
		
		else if(drawable == R.drawable.boots6)
			drawable = R.drawable.boots16;
		
		shoes_body.setImageResource(drawable);
	}
	
/**
 * Rewrites the label from the page-one flags only, checking them in the order HAIRS, PURSES,
 * DRESSES, SHOES, CROWN. If several are set the last match wins, and if none is set the label
 * keeps its text. Callers invoke it right after setting one page-one flag.
 */
void changetext() {
	
	if(hair_enable)
	{
	text.setText("HAIRS");
	
	text.setTextSize(text_height);
	
	text.setTextColor(Color.WHITE);
	}
	
	if(purse_enabled)
	{
	text.setText("PURSES");
	
	text.setTextSize(text_height);
	
	text.setTextColor(Color.WHITE);
	}
	
	if(dress_enabled)
	{
	text.setText("DRESSES");
	
	text.setTextSize(text_height);
	
	text.setTextColor(Color.WHITE);
	}
	
	if(shoes_enabled)
	{
	text.setText("SHOES");
	
	text.setTextSize(text_height);
	
	text.setTextColor(Color.WHITE);
	}
	
	if(crown_enable)
	{
	text.setText("CROWN");
	
	text.setTextSize(text_height);
	
	text.setTextColor(Color.WHITE);
	}
	
}
	
	/**
	 * Decodes the icon resource and runs it through getResizedBitmapR with the sizes stored by
	 * addHairOnBody, so a chosen hair is sized and tilted like the initial one; a fresh bitmap is
	 * decoded on every tap.
	 */
	void changeHairBody(int drawable) {
		
		bitmap_hair_body = getResizedBitmapR(BitmapFactory.decodeResource(getResources(),
                drawable), hair_body_height, hair_body_width);
		
		hair_body.setImageBitmap(bitmap_hair_body);
	}
	
	/**
	 * Advances currentBackground through 1 to 17, wrapping 17 back to 1 (initContent starts it at
	 * 0, so the first call gives 1), and shows the drawable named bg; saveToSD uses the counter to
	 * pick a numbered background.
	 */
	private void changeBackground() {
		 currentBackground++;
	        if (currentBackground > 17) {
	        	currentBackground = 1;
	        }
		background.setImageResource(res.getIdentifier("bg", "drawable", packageName));	}

	/**
	 * Each change* cycler increments its counter, wraps past its maximum to 1 and looks the image
	 * up by name with getIdentifier; for example, currentBoots 20 becomes 1 and loads boots1.
	 * getIdentifier returns 0 when no drawable has that name.
	 */
	private void changeBoots() {
		currentBoots++;
        if (currentBoots > 20) {
        	currentBoots = 1;
        }
		boots.setImageResource(res.getIdentifier("boots"+currentBoots, "drawable", packageName));
	}

	private void changeDress() {
		currentDress++;
        if (currentDress > 7) {
        	currentDress = 1;
        }
		dress.setImageResource(res.getIdentifier("dress"+currentDress, "drawable", packageName));		
	}

	private void changeExtra() {
		currentExtra++;
        if (currentExtra > 26) {
        	currentExtra = 1;
        }
		extra.setImageResource(res.getIdentifier("extra"+currentExtra, "drawable", packageName));		
	}

	private void changeEyes() {
		currentEyes++;
        if (currentEyes > 20) {
        	currentEyes = 1;
        }
		eyes.setImageResource(res.getIdentifier("eyes"+currentEyes, "drawable", packageName));		
	}

	private void changeFace() {
		currentFace++;
        if (currentFace > 24) {
        	currentFace = 1;
        }
		face.setImageResource(res.getIdentifier("face"+currentFace, "drawable", packageName));		
	}

	private void changeHair() {
		currentHair++;
        if (currentHair > 19) {
        	currentHair = 1;
        }
		hair.setImageResource(res.getIdentifier("hair"+currentHair, "drawable", packageName));		
	}

	private void changeMouth() {
		currentMouth++;
        if (currentMouth > 20) {
        	currentMouth = 1;
        }
		mouth.setImageResource(res.getIdentifier("mouth"+currentMouth, "drawable", packageName));		
	}
	
	 /**
	  * Adds an empty ImageView in the shared doll rectangle to root and returns it; parts added
	  * later draw above earlier ones.
	  */
	 private ImageView createDollPart() {
	        ImageView result = new ImageView(this);
	        result.setLayoutParams(dollLayoutParams);
	        root.addView(result);
	        return result;
	    }
	
	/**
	 * Builds the panel in z-order: backdrop, arrows strip, the first six hair icons, then the
	 * style and arrow buttons. The order matters because later add* methods read sizes stored by
	 * earlier ones, such as arrows_bg_width and arrows_width.
	 */
	private void initButtons() {
		
	 
	    iconWidth = (int)(90.0f * sw);
	    iconHeight = (int)(40.0f * sh);
	    
		addStylesBackground();
		addArrowsBackground();
		
		// cnt is still 0 here from its initializer.
		for(int i=0;i<2;i++)
		{
			for(int j=0;j<3;j++)
			{
				addComponentButton(hairs[cnt],i,j);
				cnt++;
			}
		}
		addStyleRightButton();
		addStyleLeftButton();
		addArrowLeftButton();
		addArrowRightButton();
		
	}
	
	/**
	 * Resets the cycle counters to 0, adds the garment layers over the doll, and adds the label
	 * last so it is drawn on top. It must run after initLayout, since the add*OnBody methods use
	 * display, root, sw, sh, offset and style_bg_height.
	 */
	private void initContent() {
		
		currentBackground = 0;
		currentFace = 0;
		currentBoots = 0;
		currentDress = 0;
		currentExtra = 0;
		currentMouth = 0;
		currentHair = 0;
		currentEyes = 0;
		
		
		changeBackground();
		
		addDressOnBody(R.drawable.dress1);
		addHairOnBody(R.drawable.hair1);
		// demo and demo11 are the starting purse and crown images; the shoes start as boots16, the
		// same image changeShoesBody maps boots6 to.
		addPurseOnBody(R.drawable.demo);
		addShoesOnBody(R.drawable.boots16);
		addCrownOnBody(R.drawable.demo11);
		addTextComponent();
	}
	
	/**
	 * Defines the 250*sw by 200*sh doll box at the right of the screen; with a 320 px wide display
	 * and sw = 1, offset is 70 and the left margin 34. It adds the body image and an empty dress
	 * view in that box.
	 */
	private void initDoll() {
		  dollWidth = (int) (250.0f * sw);
		  dollHeight = (int)(200.0f *sh);
		  dollLayoutParams = new RelativeLayout.LayoutParams(dollWidth, dollHeight);
		
	       offset = display.getWidth() - dollWidth;
		 	dollLayoutParams.setMargins(offset-(int) (36 * sw),(int)(8* sh), 0, 0);
	        dollLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	        createDollPart().setImageResource(R.drawable.princess_body);
	        dress = createDollPart();
			}
	
	
	 /**
	  * Sets display, the scale factors and the label size, then builds root with a full-screen
	  * FIT_XY background, the panel and the doll, and installs root as the content view.
	  * initButtons must follow the background so the panel is drawn above it.
	  */
	 @SuppressLint("NewApi")
	private void initLayout() {
	    	
		 display = getWindowManager().getDefaultDisplay();
		 
		 System.out.println("width = " + display.getWidth() + " height =" + display.getHeight());
	    		
	        // For example, a display 480 wide and 800 tall gives sw = 800/480, about 1.67, and sh
	        // = 480/320 = 1.5.
	        sw = (float)(display.getHeight())  / 480;
	        sh = (float)(display.getWidth()) / 320;
	          
	        text_height = (int) (15*sh);
	        
	        int density= getResources().getDisplayMetrics().densityDpi;
	        // Only xhigh and high override the scaled size; other densities keep 15*sh.
	        switch (density) {
            case DisplayMetrics.DENSITY_XHIGH:
                text_height = 30;
                break;

	        case DisplayMetrics.DENSITY_HIGH:
	        	text_height = 20;
	        	Log.d("", "hiee hello how are you screen density is high");
                break;

            default:
                
                break;
        }
	        
	        
	        // Cached for the name-based lookups in the change* methods and saveToSD.
	        res = getResources();
	        packageName = getPackageName();
	 
	        root = new RelativeLayout(this);
	        root.setLayoutParams(new RelativeLayout.LayoutParams(
	                                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));

	        background = new ImageView(this);
	        background.setLayoutParams( new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT) );
	        background.setScaleType(ScaleType.FIT_XY);

	        root.addView(background);
	       initButtons();
	        initDoll();
	        setContentView(root);
	    }
	
	/**
	 * Composes a 517 by 576 ARGB image in memory: the numbered background is stretched over the
	 * whole canvas, and component images are drawn into the 280 by 510 rectangle starting at (118,
	 * 0).
	 */
	private void saveToSD() {
	  	   
	        Rect r = new Rect(118, 0, 398, 510);
	        Bitmap b = Bitmap.createBitmap(517, 576, Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(b);
	        Bitmap bmp = BitmapFactory.decodeResource(res, res.getIdentifier("background" +
	        												currentBackground, "drawable", packageName));
	        canvas.drawBitmap(bmp, null, new Rect(0, 0, 517, 576), null);
	        // The decoded background is recycled right after drawing, since only its copy on the
	        // canvas is kept.
	        bmp.recycle();
	        // Names of the layered images in drawing order, each number taken from the matching
	        // change* counter; for example, boots5 when currentBoots is 5.
	        String[] components = {"body", "boots" + currentBoots, "dress" + currentDress, "head",
	        		"mouth" + currentMouth, "eyes" + currentEyes, "hair" + currentHair, "face" + currentFace,
	        		"extra" + currentExtra};
	        
	        int i = 0;
	        int count = components.length;
	        if (i >= count) {
	            File dirs = new File(SD_PATH);
	            if(!dirs.exists()) {
	            	dirs.mkdirs();
	            }
	            saveRetries = 0;
	        }
	        if (saveRetries >= 3) {
	        	int resID = res.getIdentifier(components[i], "drawable", packageName);
	        	// A name with no matching drawable gives id 0 and is skipped rather than decoded.
	        	if (resID != 0) {
	        		bmp = BitmapFactory.decodeResource(res, resID);
	        		if (bmp != null) {
	        			canvas.drawBitmap(bmp, null, r, null);
	        			bmp.recycle();
	        		}
	        	}
	        	try
	        	{
	        		// The file is named by the current time in milliseconds with a .jpg suffix and
	        		// written at JPEG quality 100; any failure lands in the catch, which counts it
	        		// in saveRetries instead of showing the toast.
	        		FileOutputStream fos = new FileOutputStream(SD_PATH + System.currentTimeMillis() + ".jpg");
	        		b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
	        		Toast.makeText(this, "The picture has been saved in the directory /AnimeChristmasDressUp in your SD card." , Toast.LENGTH_SHORT).show();
	        	}
	        	catch(Exception e)
	        	{ 
	        		e.printStackTrace();
	        		saveRetries++;
	        	}
	        }
	        
	    }

	    /**
	     * Builds the layout first, then the garment layers that depend on it, and loads the click
	     * sounds last; listeners fire only after onCreate returns, so the sound manager is loaded
	     * by the first tap.
	     */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        initLayout();
	        initContent();
	        SoundManager.instance().load(this);
	    }

	    /**
	     * Analytics start here is paired with the stop call in onStop.
	     */
	    @Override
	    protected void onStart() {
	    	EasyTracker.getInstance().activityStart(this);
	        super.onStart();
	    }

	    /**
	     * Background music stops on pause and restarts in onResume after the superclass call.
	     */
	    @Override
	    protected void onPause() {
	    	SoundManager.instance().stopBackgroundMusic();
	        super.onPause();	    
	    }

	    @Override
	    protected void onResume() {
	        super.onResume();
	        SoundManager.instance().startBackgroundMusic();
	    }

	    @Override
	    protected void onStop() {
	    	EasyTracker.getInstance().activityStop(this);
	        super.onStop();
	    }
	
}
