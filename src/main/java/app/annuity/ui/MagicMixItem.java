/*
 * Mutable data holder for one entry in the mix list, with a name, description, plan list text,
 * image reference and index. MixAdapter reads it to fill a row, and MixItemClickListener reads the
 * index to decide which screen to open.
 */
package app.annuity.ui;

public final class MagicMixItem {
 public String mixName;
 public String mixDescription;
 public String mixPlanList;
 /**
  * MixAdapter passes this to setImageResource, so it is a drawable resource id, and a null value
  * fails when it is unboxed there.
  */
 public Integer mixImage;
 /**
  * MixItemClickListener unboxes this and acts only on 1 and 2.
  */
 public Integer mixIndex;

 public MagicMixItem(String mixName, String mixDescription, String mixPlanList, Integer mixImage, Integer mixIndex) {
     this.mixName = mixName;
     this.mixDescription = mixDescription;
     this.mixPlanList = mixPlanList;
     this.mixImage = mixImage;
     this.mixIndex = mixIndex;
 }

 public String getMixDescription() {
     return this.mixDescription;
 }

 public Integer getMixImage() {
     return this.mixImage;
 }

 public Integer getMixIndex() {
     return this.mixIndex;
 }

 public String getMixName() {
     return this.mixName;
 }

 public String getMixPlanList() {
     return this.mixPlanList;
 }

 public void setMixDescription(String mixDescription) {
     this.mixDescription = mixDescription;
 }

 public void setMixImage(Integer mixImage) {
     this.mixImage = mixImage;
 }

 public void setMixIndex(Integer mixIndex) {
     this.mixIndex = mixIndex;
 }

 public void setMixName(String mixName) {
     this.mixName = mixName;
 }

 public void setMixPlanList(String mixPlanList) {
     this.mixPlanList = mixPlanList;
 }
}
