/*
 * Feeds a fixed array of Form objects to a RecyclerView. onCreateViewHolder inflates one row
 * layout and wraps it in a FormViewHolder, and onBindViewHolder copies a form's texts and image
 * into that holder and attaches a FormClickListener. The mutable url field is state shared by all
 * those listeners: each click writes it and then reads it back to launch the link.
 */
package app.forms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;
import com.evmezo.creation_plan.forms.FormSelect;

public final class FormAdapter extends RecyclerView.Adapter<FormViewHolder> {
   public final Form[] forms;
   public final FormSelect activity;
   /**
    * Stays null until a click on a form with a mapped index assigns it.
    */
   public String url;

   public FormAdapter(Form[] forms, FormSelect activity) {
      super();
      this.forms = forms;
      this.activity = activity;
   }

   @Override
   public int getItemCount() {
      return this.forms.length;
   }

   @Override
   public void onBindViewHolder(FormViewHolder holder, int position) {
      Form form = this.forms[position];
      // Unboxing fails fast on a form without an index
      int index = form.getFormIndex();

      // The one local is reused for all three text views, and each is filled straight from the
      // matching Form getter.
      TextView desc = holder.name;
      desc.setText(form.getFormName());
      desc = holder.description;
      desc.setText(form.getFormDesc());
      desc = holder.category;
      desc.setText(form.getFormCatName());
      // Unboxed before use, so a form with a null image throws here and the row is never bound.
      int image = form.getFormImage();
      holder.image.setImageResource(image);
      // A new listener is attached on every bind because rows are recycled, and the listener must
      // point at the form now shown, not the one bound earlier.
      holder.itemView.setOnClickListener(new FormClickListener(this, form));
   }

   @Override
   public FormViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.form_item_list, parent, false);
      return new FormViewHolder(this, view);
   }
}
