/*
 * Holds the display data for one form entry: its name, description, category number and name, an
 * index that FormClickListener switches on to pick a link, and an image value that FormAdapter
 * passes to setImageResource. The fields are public and mutable, so the getters and setters are
 * only a second way to reach the same values. Every field is boxed and may be null, and callers
 * that unbox index or image throw on null.
 */
package app.forms;

public final class Form {
   public String name;
   public String description;
   public Integer index;
   public Integer catIndex;
   public String catName;
   public Integer image;

   /**
    * The argument order puts the category number before the form index, the reverse of the field
    * order, so two swapped Integer arguments still compile.
    */
   public Form(String name, String description, Integer catIndex, Integer index, String catName, Integer image) {
      super();
      this.name = name;
      this.description = description;
      this.catIndex = catIndex;
      this.index = index;
      this.catName = catName;
      this.image = image;
   }

   public final Integer getFormCatIndex() {
      return this.catIndex;
   }

   public final String getFormCatName() {
      return this.catName;
   }

   public final String getFormDesc() {
      return this.description;
   }

   public final Integer getFormImage() {
      return this.image;
   }

   public final Integer getFormIndex() {
      return this.index;
   }

   public final String getFormName() {
      return this.name;
   }

   public final void setFormCatIndex(Integer catIndex) {
      this.catIndex = catIndex;
   }

   public final void setFormCatName(String catName) {
      this.catName = catName;
   }

   public final void setFormDesc(String description) {
      this.description = description;
   }

   public final void setFormImage(Integer image) {
      this.image = image;
   }

   public final void setFormIndex(Integer index) {
      this.index = index;
   }

   public final void setFormName(String name) {
      this.name = name;
   }
}
