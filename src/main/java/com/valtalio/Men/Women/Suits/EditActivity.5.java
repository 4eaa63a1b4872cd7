package com.valtalio.Men.Women.Suits;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.ads.InterstitialAdListener;

/**
 * Screen for editing sticker text. The picker adapter below styles whichever sticker in stv is
 * selected by increase.
 */
public class EditActivity extends FragmentActivity implements EditTextLayout12.BottomSheetListener, InterstitialAdListener {
	
    /**
     * Shared by every instance of this class. The adapter draws nothing until it is non-null, and
     * it must hold a sticker at index increase before any row is bound.
     */
    public static StickerTextView[] stv;
    
    //Font
    Typeface face1;
    
    //ShadowEffect
	int radius_shadow;
    /**
     * Index into stv of the sticker that picks are applied to. Click handlers read it when tapped,
     * not when bound, so changing it sends later taps to the new sticker without rebinding.
     */
    int increase;

    // Picker adapter: mode 0 applies text colours, 1 applies fonts, 2 applies shadow colours
    private class RecyAdapter extends RecyclerView.Adapter<RecyAdapter.MyViewHolder> {
        Context mContext;
        /**
         * Fixed mode for this adapter (0, 1 or 2). Any other value binds rows with no image and no
         * click handler. Inside onBindViewHolder the parameter i is the row position, so the mode
         * must be read as this.i there.
         */
        int i;
        /**
         * Row images, in the same order as the colour or font mapping in the click handlers. Its
         * length is the item count, so it must not be null.
         */
        Integer[] backimages;
        /**
         * One field for the whole adapter, so each bind overwrites it. A click checks the text as
         * of the most recent bind of any row, not of its own row.
         */
        String enteredText;

        /**
         * The constructor does not set enteredText. It stays null until the first row is bound.
         */
        public RecyAdapter(Context mContext, Integer[] backimages, int i) {
            this.mContext = mContext;
            this.backimages = backimages;
            this.i = i;

        }

        /**
         * Both images come from row_color_item. Modes 0 and 2 draw into imageView, and mode 1
         * draws into imageView1.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView, imageView1;

            public MyViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.colorImage1);
                imageView1 = view.findViewById(R.id.colorImage2);
            }
        }
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType){
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_color_item, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
            // Rows bound before stv is set get no image and no listener. They keep whatever a
            // recycled view last showed until they are bound again.
            if (stv!=null) {
                if (this.i == 0) {
                    // Here i is the row position, and it indexes backimages. The array needs at
                    // least getItemCount() entries, which holds because the count is its length.
                    holder.imageView.setImageResource(backimages[i]);                        
                    // The text is read at bind time, from the sticker selected at that moment.
                    enteredText = stv[increase].tv_main.getText().toString();
                    // A new listener replaces the one left by the view's previous position on
                    // every bind. This is why recycled rows never act for an old position.
                    holder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than taken from the bound
                            // i, so it stays right after items move. If the holder has no
                            // position, -1 is returned, and that falls through to the final else.
                            if (holder.getAdapterPosition() == 0) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c1));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 1) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c2));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 2) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c3));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 3) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c4));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 4) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c5));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 5) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c6));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 6) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c7));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 7) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c8));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 8) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c9));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 9) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c10));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 10) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c11));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 11) {
                                // Position 11 maps to black and position 12 to c12. The colour
                                // list is not a straight c1..c13 run, so the backimages order must
                                // follow this mapping.
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.black));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else if (holder.getAdapterPosition() == 12) {
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.c12));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            } else {
                                // Any position past 12, or -1, gets Red. With 14 images the last
                                // row shows Red. With more, every extra row also gives Red.
                                if (enteredText != null) {
                                    stv[increase].tv_main.setTextColor(getResources().getColor(R.color.Red));
                                } else {
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                }                                    
                            }
                        }
                    });
                } else if (this.i == 1) {
                    if (stv!=null) {
                        // imageView1 is made visible only in this mode. In the other modes it
                        // keeps its visibility from the layout.
                        holder.imageView1.setVisibility(View.VISIBLE);
                        holder.imageView1.setImageResource(backimages[i]);                        
                    // Read at bind time, the same as in mode 0.
                    enteredText = stv[increase].tv_main.getText().toString();
                    holder.imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (holder.getAdapterPosition() == 0) {
                                if (enteredText != null) {
                                    // Each tap loads a new Typeface from assets. The path must
                                    // match an asset file name exactly, spaces included. If the
                                    // file is missing, createFromAsset throws at tap time.
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Boulevard Saint Denis Light.ttf");
                                    // face1 is shared by the activity and always holds the last
                                    // font picked in any font adapter.
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 1) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Better get ready.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 2) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Painter_PERSONAL_USE_ONLY.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 3) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Sweet Sensations Personal Use.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 4) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/RemachineScript_PERSONAL_USE_ONLY.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 5) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/GreatVibesRegular.otf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 6) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/RecordaScript_Personal_Use_Only.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 7) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/KBZipaDeeDooDah.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 8) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/CookieMonster.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else if (holder.getAdapterPosition() == 9) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/ostrich-rounded.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }  else if (holder.getAdapterPosition() == 10) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Pacifico.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }  else if (holder.getAdapterPosition() == 11) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Forever Brush Script Demo.otf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }  else if (holder.getAdapterPosition() == 12) {
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/collegiateHeavyOutline Medium.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            } else {
                                // Positions past 12, and -1, fall back to the same font as
                                // position 0.
                                if (enteredText != null) {
                                    face1 =Typeface.createFromAsset(mContext.getAssets(), "fonts/Boulevard Saint Denis Light.ttf");
                                    stv[increase].tv_main.setTypeface(face1);
                                } else
                                    Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                    }
                } else if (this.i == 2) {
                    if (stv!=null) {
                        // Shadow mode reuses imageView, the same view as the text colour mode.
                        holder.imageView.setImageResource(backimages[i]);                        
                        enteredText = stv[increase].tv_main.getText().toString();
                        holder.imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (holder.getAdapterPosition() == 0) {
                                    if (enteredText != null) {
                                        // Shadow offset is dx = -1, dy = 1: one pixel left and one
                                        // pixel down, for every colour. radius_shadow is an int
                                        // field that is 0 until set. With radius 0 TextView draws
                                        // no shadow, so it must be set above zero for a pick here
                                        // to show.
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c1));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 1) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c2));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 2) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c3));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 3) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c4));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 4) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c5));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 5) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c6));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 6) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c7));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 7) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c8));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 8) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c9));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 9) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c10));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 10) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c11));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 11) {
                                    // As in mode 0, position 11 is black and position 12 is c12.
                                    // Both colour lists must stay in step with the same
                                    // backimages.
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.black));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else if (holder.getAdapterPosition() == 12) {
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.c12));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                } else {
                                    // Any position past 12, or -1, gives a Red shadow.
                                    if (enteredText != null) {
                                        stv[increase].tv_main.setShadowLayer(radius_shadow,-1,1,getResources().getColor(R.color.Red));
                                    } else {
                                        Toast.makeText(mContext, "Please enter the text", Toast.LENGTH_LONG).show();
                                    }                                    
                                }
                            }
                        });
                    }
                }
            }
        }

        @Override
        public int getItemCount() {           
            // Each entry in backimages is one row. An empty array gives an empty picker and binds
            // nothing.
            return backimages.length;
        }
    }
}
