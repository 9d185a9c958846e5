/*
 * Turns a tap on a form row into a request to open a link elsewhere. onClick maps the form's index
 * to a link with one fixed switch and stores it in the adapter's shared url field. It then sets
 * that value as the data of a VIEW intent and starts the intent from the adapter's activity. One
 * listener exists per bound row, but every listener of an adapter writes the same field.
 */
package app.forms;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class FormClickListener implements View.OnClickListener {
   /**
    * Keeps the adapter rather than a link of its own, because the adapter holds both the shared
    * url field and the activity used to launch the intent.
    */
   public final FormAdapter adapter;
   /**
    * The form whose row this listener was attached to; its index is read on each click, so a later
    * setFormIndex changes which link is chosen.
    */
   public final Form form;

   public FormClickListener(FormAdapter adapter, Form form) {
      super();
      this.adapter = adapter;
      this.form = form;
   }

   @Override
   public void onClick(View v) {
      // The action string matches Intent.ACTION_VIEW, so Android looks for an app that can display
      // the https data set below, usually a browser.
      Intent i = new Intent("android.intent.action.VIEW");
      // Unboxed again on every click, so a form whose index was set to null after binding throws
      // here.
      int formIndex = this.form.getFormIndex();
      // The result is written to the adapter, not kept in this listener, so it stays visible to
      // every row's listener after this click ends.
      FormAdapter target = this.adapter;
      // An unknown index keeps the link chosen by the previous click
      switch (formIndex) {
         // Indices 101 through 119 each have their own case, and the link's last path segment
         // repeats the index, so index 107 stores the link ending in /file/107.
         case 101: {
            target.url = "https://forms.example/file/101";
            break;
         }
         case 102: {
            target.url = "https://forms.example/file/102";
            break;
         }
         case 103: {
            target.url = "https://forms.example/file/103";
            break;
         }
         case 104: {
            target.url = "https://forms.example/file/104";
            break;
         }
         case 105: {
            target.url = "https://forms.example/file/105";
            break;
         }
         case 106: {
            target.url = "https://forms.example/file/106";
            break;
         }
         case 107: {
            target.url = "https://forms.example/file/107";
            break;
         }
         case 108: {
            target.url = "https://forms.example/file/108";
            break;
         }
         case 109: {
            target.url = "https://forms.example/file/109";
            break;
         }
         case 110: {
            target.url = "https://forms.example/file/110";
            break;
         }
         case 111: {
            target.url = "https://forms.example/file/111";
            break;
         }
         case 112: {
            target.url = "https://forms.example/file/112";
            break;
         }
         case 113: {
            target.url = "https://forms.example/file/113";
            break;
         }
         case 114: {
            target.url = "https://forms.example/file/114";
            break;
         }
         case 115: {
            target.url = "https://forms.example/file/115";
            break;
         }
         case 116: {
            target.url = "https://forms.example/file/116";
            break;
         }
         case 117: {
            target.url = "https://forms.example/file/117";
            break;
         }
         case 118: {
            target.url = "https://forms.example/file/118";
            break;
         }
         case 119: {
            target.url = "https://forms.example/file/119";
            break;
         }
         // Cases run from 201 through 216, and there is no case between 120 and 200, so an index
         // such as 150 goes to default.
         case 201: {
            target.url = "https://forms.example/file/201";
            break;
         }
         case 202: {
            target.url = "https://forms.example/file/202";
            break;
         }
         case 203: {
            target.url = "https://forms.example/file/203";
            break;
         }
         case 204: {
            target.url = "https://forms.example/file/204";
            break;
         }
         case 205: {
            target.url = "https://forms.example/file/205";
            break;
         }
         case 206: {
            target.url = "https://forms.example/file/206";
            break;
         }
         case 207: {
            target.url = "https://forms.example/file/207";
            break;
         }
         case 208: {
            target.url = "https://forms.example/file/208";
            break;
         }
         case 209: {
            target.url = "https://forms.example/file/209";
            break;
         }
         case 210: {
            target.url = "https://forms.example/file/210";
            break;
         }
         case 211: {
            target.url = "https://forms.example/file/211";
            break;
         }
         case 212: {
            target.url = "https://forms.example/file/212";
            break;
         }
         case 213: {
            target.url = "https://forms.example/file/213";
            break;
         }
         case 214: {
            target.url = "https://forms.example/file/214";
            break;
         }
         case 215: {
            target.url = "https://forms.example/file/215";
            break;
         }
         case 216: {
            target.url = "https://forms.example/file/216";
            break;
         }
         // Cases run from 301 through 314; indices 217 to 300 have no case.
         case 301: {
            target.url = "https://forms.example/file/301";
            break;
         }
         case 302: {
            target.url = "https://forms.example/file/302";
            break;
         }
         case 303: {
            target.url = "https://forms.example/file/303";
            break;
         }
         case 304: {
            target.url = "https://forms.example/file/304";
            break;
         }
         case 305: {
            target.url = "https://forms.example/file/305";
            break;
         }
         case 306: {
            target.url = "https://forms.example/file/306";
            break;
         }
         case 307: {
            target.url = "https://forms.example/file/307";
            break;
         }
         case 308: {
            target.url = "https://forms.example/file/308";
            break;
         }
         case 309: {
            target.url = "https://forms.example/file/309";
            break;
         }
         case 310: {
            target.url = "https://forms.example/file/310";
            break;
         }
         case 311: {
            target.url = "https://forms.example/file/311";
            break;
         }
         case 312: {
            target.url = "https://forms.example/file/312";
            break;
         }
         case 313: {
            target.url = "https://forms.example/file/313";
            break;
         }
         case 314: {
            target.url = "https://forms.example/file/314";
            break;
         }
         // Cases run from 401 through 416; indices 315 to 400 have no case.
         case 401: {
            target.url = "https://forms.example/file/401";
            break;
         }
         case 402: {
            target.url = "https://forms.example/file/402";
            break;
         }
         case 403: {
            target.url = "https://forms.example/file/403";
            break;
         }
         case 404: {
            target.url = "https://forms.example/file/404";
            break;
         }
         case 405: {
            target.url = "https://forms.example/file/405";
            break;
         }
         case 406: {
            target.url = "https://forms.example/file/406";
            break;
         }
         case 407: {
            target.url = "https://forms.example/file/407";
            break;
         }
         case 408: {
            target.url = "https://forms.example/file/408";
            break;
         }
         case 409: {
            target.url = "https://forms.example/file/409";
            break;
         }
         case 410: {
            target.url = "https://forms.example/file/410";
            break;
         }
         case 411: {
            target.url = "https://forms.example/file/411";
            break;
         }
         case 412: {
            target.url = "https://forms.example/file/412";
            break;
         }
         case 413: {
            target.url = "https://forms.example/file/413";
            break;
         }
         case 414: {
            target.url = "https://forms.example/file/414";
            break;
         }
         case 415: {
            target.url = "https://forms.example/file/415";
            break;
         }
         case 416: {
            target.url = "https://forms.example/file/416";
            break;
         }
         // Only 501 through 504 appear in this run, so an index such as 505 falls through to
         // default.
         case 501: {
            target.url = "https://forms.example/file/501";
            break;
         }
         case 502: {
            target.url = "https://forms.example/file/502";
            break;
         }
         case 503: {
            target.url = "https://forms.example/file/503";
            break;
         }
         case 504: {
            target.url = "https://forms.example/file/504";
            break;
         }
         // Only 601 and 602 appear in this run.
         case 601: {
            target.url = "https://forms.example/file/601";
            break;
         }
         case 602: {
            target.url = "https://forms.example/file/602";
            break;
         }
         // Only 701 and 702 appear; this is the highest mapped index.
         case 701: {
            target.url = "https://forms.example/file/701";
            break;
         }
         case 702: {
            target.url = "https://forms.example/file/702";
            break;
         }
         // Reached by every unmapped index, including zero and negatives. A form added with a new
         // index needs its own case above to get its own link.
         default: {
            break;
         }
      }

      // The intent data is read back from the adapter field, not from a local, so it is whatever
      // this switch or an earlier click left there.
      i.setData(Uri.parse(target.url));
      // The intent is started from the activity held by the adapter, because a click listener has
      // no context of its own to start activities from.
      target.activity.startActivity(i);
   }
}
