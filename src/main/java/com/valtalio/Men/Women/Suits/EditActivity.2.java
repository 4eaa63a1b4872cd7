package com.valtalio.Men.Women.Suits;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.InterstitialAdListener;

/**
 * Editor screen for sticker text. Every tool listener below acts on stv[increase], so increase
 * must be set by one of the btnClickListener fields before a tool has a target.
 */
public class EditActivity extends FragmentActivity implements EditTextLayout12.BottomSheetListener, InterstitialAdListener {

    /**
     * Static, so the array outlives this activity and is shared by every instance of it. The
     * listeners check only for null, so increase must stay below stv.length.
     */
    public static StickerTextView[] stv;

    /**
     * Request codes are compared by value when results come back, so each of the four must stay
     * distinct from the others.
     */
    final int CAMERA_REQUEST_CODE = 200;
    final int STORAGE_REQUEST_CODE = 400;
    boolean listenerNotClicked = false;

    /**
     * Copy of the selected sticker's text, taken when the sticker is selected. Edits made later do
     * not update it until that sticker is selected again.
     */
    public static String txt_ed;

    /**
     * Index of the selected sticker in stv. It starts at 0, so the tools act on the first sticker
     * until another is chosen.
     */
    int increase = 0;

    /**
     * Passed to RecyAdapter by the font tool with mode 1. The order here is the order handed to
     * the adapter.
     */
    Integer imagesCol[] = {R.drawable.f1f, R.drawable.f2_1, R.drawable.f4, R.drawable.f5, R.drawable.f7, R.drawable.f8, R.drawable.f9, R.drawable.f10, R.drawable.fi1, R.drawable.f12, R.drawable.f13, R.drawable.f15, R.drawable.f16};


    /**
     * Swatches shared by the color tool (mode 0) and the shadow tool (mode 2). Only the last
     * constructor argument tells the two lists apart.
     */
    Integer txtColor[] = {R.drawable.c1_1, R.drawable.c2_1, R.drawable.c3_1, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8, R.drawable.c9, R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c14};

    int[] effectImg = {R.drawable.struck1, R.drawable.clarendon1, R.drawable.oldman1, R.drawable.mars1, R.drawable.rise1, R.drawable.april1, R.drawable.amazon1, R.drawable.starlit1, R.drawable.whisper1, R.drawable.lime1, R.drawable.haan1, R.drawable.bluemess1, R.drawable.adele1, R.drawable.cruz1, R.drawable.metropolis1, R.drawable.audrey1};


    public RecyclerView font_rec;
    public ImageView txt_color, txt_font, txt_size, txt_shadow, txt_format, rightFormat, leftFormat, centerFormat, bold, underline;
    /**
     * Bold and underline both read and flip this one field. A press on either one therefore
     * changes which branch the next press of the other takes.
     */
    boolean flag = true;


    public LinearLayout txt_format1;
    public SeekBar sizeBar, sizeBar1;
    /**
     * Holds the last progress of sizeBar1. The listeners in this class only store it and never
     * apply it to a sticker.
     */
    int radius_shadow;
    /**
     * face2 is the typeface captured when bold is turned on. Turning bold off reapplies it with
     * NORMAL style.
     */
    Typeface face1 = null, face2 = null;
    int tapCount = 0, tapCount1 = 0;


    /**
     * Android creates activities through a public no-argument constructor, so this must stay
     * public and take no parameters.
     */
    public EditActivity() {
    }

    final int IMAGE_PICK_GALLERY_CODE = 1000;
    final int IMAGE_PICK_CAMERA_CODE = 1001;

    // Switches between the text editing tools (font, color, size, shadow, format)
    View.OnClickListener mclick1 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tool shows its own panel and hides the others, then swaps its icon to the
            // highlighted drawable and resets the other icons.
            switch (v.getId()) {
                case R.id.font_txt: {
                    font_rec.setVisibility(View.VISIBLE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);

                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font1);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    // A fresh layout manager and adapter are built on every tab press.
                    // setLayoutManager and setAdapter replace the previous ones, so they do not
                    // pile up.
                    LinearLayoutManager layoutManage = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    font_rec.setLayoutManager(layoutManage);
                    // Mode 1 with imagesCol. The color tool and the shadow tool use txtColor with
                    // modes 0 and 2 instead.
                    RecyAdapter adapter = new RecyAdapter(EditActivity.this, imagesCol, 1);
                    font_rec.setAdapter(adapter);



                    break;
                }

                case R.id.color_txt: {

                    font_rec.setVisibility(View.VISIBLE);
                    txt_format1.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);

                    txt_color.setImageResource(R.drawable.color2);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    LinearLayoutManager layoutManage = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    font_rec.setLayoutManager(layoutManage);
                    RecyAdapter adapter = new RecyAdapter(EditActivity.this, txtColor, 0);
                    font_rec.setAdapter(adapter);

                    break;
                }


                case R.id.size_txt:
                    sizeBar.setVisibility(View.VISIBLE);
                    sizeBar1.setVisibility(View.GONE);
                    font_rec.setVisibility(View.GONE);
                    txt_format1.setVisibility(View.GONE);


                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize1);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    // Setting a listener replaces any earlier one, so pressing this tab again does
                    // not stack handlers.
                    sizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            // text size never goes below 50
                            if (progress >= 50) {
                                if (stv != null) {
                                    // setTextSize(float) is in sp. For example, progress 80 gives
                                    // 80sp, and progress 30 is clamped to 50sp by the else branch.
                                    stv[increase].tv_main.setTextSize(progress);
                                }
                            } else {
                                if (stv != null) {
                                    // The resize is skipped only when stv is null. An increase
                                    // past the array length is not guarded here.
                                    stv[increase].tv_main.setTextSize(50.f);
                                }
                            }
                        }


                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });


                    break;


                // Shows sizeBar1 and the swatch list together, because the shadow tool needs both
                // a radius and a color. txt_format1 is not hidden in this case.
                case R.id.shadow_txt: {

                    sizeBar1.setVisibility(View.VISIBLE);
                    font_rec.setVisibility(View.VISIBLE);
                    sizeBar.setVisibility(View.GONE);

                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow1);


                    // Progress is only stored in radius_shadow here. Nothing in this listener
                    // redraws the sticker.
                    sizeBar1.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            radius_shadow = progress;
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {

                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {

                        }
                    });


                    LinearLayoutManager layoutManage = new LinearLayoutManager(EditActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    font_rec.setLayoutManager(layoutManage);
                    // Same swatches as the color tool. Mode 2 is the only thing that distinguishes
                    // this list from the color list.
                    RecyAdapter adapter = new RecyAdapter(EditActivity.this, txtColor, 2);
                    font_rec.setAdapter(adapter);

                    break;
                }


                case R.id.format_txt:

                    txt_format1.setVisibility(View.VISIBLE);
                    font_rec.setVisibility(View.GONE);
                    sizeBar.setVisibility(View.GONE);
                    sizeBar1.setVisibility(View.GONE);


                    txt_color.setImageResource(R.drawable.coloricon);
                    txt_format.setImageResource(R.drawable.format1);
                    txt_font.setImageResource(R.drawable.font);
                    txt_size.setImageResource(R.drawable.textsize);
                    txt_shadow.setImageResource(R.drawable.shadow);


                    // The five format buttons get mClick only once this tab has been opened at
                    // least once. Before that, presses on them do nothing from this class.
                    rightFormat.setOnClickListener(mClick);
                    leftFormat.setOnClickListener(mClick);
                    centerFormat.setOnClickListener(mClick);
                    bold.setOnClickListener(mClick);
                    underline.setOnClickListener(mClick);

                    break;

                default:
                    break;
            }
        }
    };


    // Each listener selects the sticker text at its index for editing
    View.OnClickListener btnClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                // Listener N selects index N-1. For example, btnClickListener1 selects stv[0] and
                // btnClickListener30 selects stv[29]. The stv array needs at least 30 entries for
                // all of them to work.
                increase = 0;
                // Shows the selected sticker's controls. Controls on previously selected stickers
                // are not hidden here.
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };

    View.OnClickListener btnClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 1;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener3 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 2;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener4 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 3;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener5 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 4;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener6 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 5;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener7 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 6;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener8 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 7;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener9 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 8;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener10 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 9;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener11 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 10;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener12 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 11;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener13 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 12;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener14 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 13;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener15 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 14;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener16 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 15;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener17 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 16;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener18 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 17;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener19 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 18;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener20 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 19;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener21 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 20;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener22 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 21;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener23 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 22;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener24 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 23;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener25 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 24;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener26 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 25;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener27 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 26;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener28 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 27;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener29 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 28;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };


    View.OnClickListener btnClickListener30 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (stv != null) {
                increase = 29;
                stv[increase].setControlItemsHidden(false);
                txt_ed = stv[increase].tv_main.getText().toString();
            }
        }
    };




    // Alignment, bold and underline controls for the selected sticker text
    View.OnClickListener mClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.rightFormat:
                    if (stv != null){
                        // Gravity.END and Gravity.START follow the layout direction, so on a
                        // right-to-left locale END aligns left.
                        stv[increase].tv_main.setGravity(Gravity.END);
                        rightFormat.setImageResource(R.drawable.fr1);
                        leftFormat.setImageResource(R.drawable.fl);
                        centerFormat.setImageResource(R.drawable.fm);
                        // Each alignment press also resets the bold and underline icons to fb1 and
                        // fu, whatever their current state.
                        bold.setImageResource(R.drawable.fb1);
                        underline.setImageResource(R.drawable.fu);

                    }
                    break;

                case R.id.leftFormat:
                    if (stv != null) {
                        stv[increase].tv_main.setGravity(Gravity.START);
                        leftFormat.setImageResource(R.drawable.fl1);
                        rightFormat.setImageResource(R.drawable.fr);
                        centerFormat.setImageResource(R.drawable.fm);
                        bold.setImageResource(R.drawable.fb1);
                        underline.setImageResource(R.drawable.fu);
                    }
                    break;

                case R.id.centerFormat:
                    if (stv != null) {
                        stv[increase].tv_main.setGravity(Gravity.CENTER);
                        centerFormat.setImageResource(R.drawable.fm1);
                        rightFormat.setImageResource(R.drawable.fr);
                        leftFormat.setImageResource(R.drawable.fl);
                        bold.setImageResource(R.drawable.fb1);
                        underline.setImageResource(R.drawable.fu);
                    }
                    break;


                case R.id.bold:
                    // Bold is applied by re-setting the typeface with a style, not through paint
                    // flags, so it does not interact with the underline bit.
                    if (flag) {
                       if (stv != null){
                           // Captured before styling, so the else branch can restore this face
                           // with NORMAL style.
                           face2 = stv[increase].tv_main.getTypeface();
                           stv[increase].tv_main.setTypeface(face2, Typeface.BOLD);
                           bold.setImageResource(R.drawable.fb);
                           centerFormat.setImageResource(R.drawable.fm);
                           rightFormat.setImageResource(R.drawable.fr);
                           leftFormat.setImageResource(R.drawable.fl);
                           underline.setImageResource(R.drawable.fu);
                           flag = false;

                       }
                    } else {
                        if (stv != null) {

                            // face2 still holds the value from the last bold-on press. If
                            // underline flipped flag first, this branch can run while face2 is
                            // still null.
                            stv[increase].tv_main.setTypeface(face2, Typeface.NORMAL);
                            // The bold icon is set to fb in both branches, so the icon does not
                            // show whether bold is currently on.
                            bold.setImageResource(R.drawable.fb);
                            centerFormat.setImageResource(R.drawable.fm);
                            rightFormat.setImageResource(R.drawable.fr);
                            leftFormat.setImageResource(R.drawable.fl);
                            underline.setImageResource(R.drawable.fu);
                            flag = true;

                        }

                    }
                    break;


                case R.id.underline:
                    if (flag) {
                        if (stv != null) {
                            // OR sets only the underline bit and keeps the other paint flags the
                            // text view already has, such as anti-aliasing.
                            stv[increase].tv_main.setPaintFlags(stv[increase].tv_main.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            underline.setImageResource(R.drawable.fu1);
                            bold.setImageResource(R.drawable.fb1);
                            centerFormat.setImageResource(R.drawable.fm);
                            rightFormat.setImageResource(R.drawable.fr);
                            leftFormat.setImageResource(R.drawable.fl);
                            flag = false;

                        }
                    } else{
                        if (stv != null) {
                            // AND with the complement clears only the underline bit and leaves
                            // every other paint flag unchanged.
                            stv[increase].tv_main.setPaintFlags(stv[increase].tv_main.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
                            // The underline icon is set to fu1 in both branches, so the icon does
                            // not show whether underline is currently on.
                            underline.setImageResource(R.drawable.fu1);
                            bold.setImageResource(R.drawable.fb1);
                            centerFormat.setImageResource(R.drawable.fm);
                            rightFormat.setImageResource(R.drawable.fr);
                            leftFormat.setImageResource(R.drawable.fl);
                            flag = true;

                        }
                    }

                    break;

                default:
                    break;

            }
        }
    };


}
