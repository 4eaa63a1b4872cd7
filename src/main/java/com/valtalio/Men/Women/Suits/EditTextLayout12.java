/*
 * A bottom-sheet dialog for editing one text value. It opens filled with EditActivity.txt_ed and
 * the cursor at the end. Done passes the typed text to the host through BottomSheetListener and
 * then dismisses; cancel only dismisses. onAttach binds the host as the listener before the view
 * is built, so the host must implement that interface.
 */
package com.valtalio.Men.Women.Suits;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EditTextLayout12 extends BottomSheetDialogFragment {
    ImageView cancle;
    ImageView done;
    EdTextView ed_text1;
    BottomSheetListener mListener;
    /**
     * Holds the text last confirmed with done, and stays null until done is first tapped.
     */
    public String enteredText;

    public interface BottomSheetListener {
        void onButtonClicked(String text);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet, container, false);
        this.done = view.findViewById(R.id.done);
        this.cancle = view.findViewById(R.id.cancle);
        this.ed_text1 = view.findViewById(R.id.edBottom);
        // The sheet shrinks above the keyboard rather than being covered.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.ed_text1.requestFocus();
        this.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditTextLayout12.this.dismiss();
            }
        });
        this.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when done is tapped, so every edit made up to that moment is
                // included.
                EditTextLayout12.this.enteredText = EditTextLayout12.this.ed_text1.getText().toString();
                EditTextLayout12.this.mListener.onButtonClicked(EditTextLayout12.this.enteredText);
                EditTextLayout12.this.dismiss();
            }
        });
        // EDITABLE keeps the field's text mutable, so the user can change the prefilled value.
        this.ed_text1.setText1(EditActivity.txt_ed, TextView.BufferType.EDITABLE);
        // Places the cursor after the last character; for example, "Hello" puts the selection at
        // index 5.
        this.ed_text1.setSelection(this.ed_text1.length());
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement the interface gets a ClassCastException whose message
            // names the offending context.
            this.mListener = (BottomSheetListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement BottomSheetListener");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
