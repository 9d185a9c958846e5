/*
 * Shows a scrolling list of brochures that the user can choose from. onCreate builds a fixed array
 * of 48 Brochure objects in code, then hands the array to a BrochureAdapter that fills a vertical
 * RecyclerView. The activity keeps no state of its own once the adapter is set. To add or remove a
 * brochure, update both the array and its list of assignments.
 */
package com.evmezo.creation_plan.brochure;

import app.brochure.Brochure;
import app.brochure.BrochureAdapter;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmezo.creation_plan.R;

public class BrochureSelect extends AppCompatActivity {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_brochure_select);
		RecyclerView recyclerView = findViewById(R.id.rvBrochures);
		// Fixed size tells RecyclerView that content changes in the adapter will not change the
		// view's own size, so it can skip a relayout on each update.
		recyclerView.setHasFixedSize(true);
		// A LinearLayoutManager built with only a context lays items out in one vertical column.
		RecyclerView.LayoutManager manager = new LinearLayoutManager(this);
		recyclerView.setLayoutManager(manager);
		// The length is exactly the number of slots filled below, indices 0 to 47. A larger length
		// would leave trailing null entries for the adapter. A smaller length throws
		// ArrayIndexOutOfBoundsException at the first index past the end.
		Brochure[] brochures = new Brochure[48];
		// Each Brochure is built from a display title, a code string and a drawable resource id.
		// The codes here are plan numbers kept as strings, so non-numeric rider codes can share
		// the same field.
		Brochure b849 = new Brochure("Nivesh Plus", "849", R.drawable.bro_849);
		// Entries without their own image point to the shared bro_common drawable. Several
		// brochures below reuse it the same way.
		Brochure b852 = new Brochure("SIIP", "852", R.drawable.bro_common);
		Brochure b854 = new Brochure("Tech Term", "854", R.drawable.bro_854);
		Brochure b855 = new Brochure("Jeevan Amar", "855", R.drawable.bro_855);
		Brochure b856 = new Brochure("PMVVY", "856", R.drawable.bro_856);
		Brochure b857 = new Brochure("Jeevan Akshay VII", "857", R.drawable.bro_857);
		Brochure b858 = new Brochure("Jeevan Shanti", "858", R.drawable.bro_858);
		Brochure b859 = new Brochure("Saral Jeevan Bima", "859", R.drawable.bro_859);
		Brochure b860 = new Brochure("Bima Jyoti", "860", R.drawable.bro_common);
		Brochure b862 = new Brochure("Saral Pension", "862", R.drawable.bro_common);
		Brochure b863 = new Brochure("Dhan Rekha", "863", R.drawable.bro_863);
		Brochure b864 = new Brochure("Bima Ratna", "864", R.drawable.bro_864);
		Brochure b865 = new Brochure("Dhan Sanchay", "865", R.drawable.bro_865);
		Brochure b866 = new Brochure("Dhan Varsha", "866", R.drawable.bro_866);
		Brochure b867 = new Brochure("Pension Plus", "867", R.drawable.bro_867);
		Brochure b868 = new Brochure("Jeevan Azad", "868", R.drawable.bro_868);
		Brochure b869 = new Brochure("Dhan Vriddhi", "869", R.drawable.bro_869);
		Brochure b870 = new Brochure("Jeevan Kiran", "870", R.drawable.bro_870);
		Brochure b871 = new Brochure("Jeevan Utsav", "871", R.drawable.bro_871);
		Brochure b872 = new Brochure("Jeevan Dhara II", "872", R.drawable.bro_872);
		Brochure b873 = new Brochure("Index Plus", "873", R.drawable.bro_873);
		Brochure b874 = new Brochure("Amrit Baal", "874", R.drawable.bro_874);
		Brochure b904 = new Brochure("Arogya Rakshak", "904", R.drawable.bro_904);
		Brochure b905 = new Brochure("Cancer Cover", "905", R.drawable.bro_905);
		Brochure b914 = new Brochure("New Endowment Plan", "914", R.drawable.bro_914);
		Brochure b915 = new Brochure("New Jeevan Anand", "915", R.drawable.bro_915);
		Brochure b916 = new Brochure("Bima Bachat", "916", R.drawable.bro_916);
		Brochure b917 = new Brochure("Single Premium Endowment", "917", R.drawable.bro_917);
		Brochure b920 = new Brochure("Money Back 20 Year", "920", R.drawable.bro_common);
		Brochure b921 = new Brochure("Money Back 25 Year", "921", R.drawable.bro_common);
		Brochure b932 = new Brochure("New Children's Money Back", "932", R.drawable.bro_932);
		Brochure b933 = new Brochure("Jeevan Lakshya", "933", R.drawable.bro_933);
		Brochure b934 = new Brochure("Jeevan Tarun", "934", R.drawable.bro_934);
		Brochure b935 = new Brochure("New Endowment Plus", "935", R.drawable.bro_935);
		Brochure b936 = new Brochure("Jeevan Labh", "936", R.drawable.bro_936);
		Brochure b943 = new Brochure("Aadhar Stambh", "943", R.drawable.bro_943);
		Brochure b944 = new Brochure("Aadhar Shila", "944", R.drawable.bro_944);
		Brochure b945 = new Brochure("Jeevan Umang", "945", R.drawable.bro_945);
		Brochure b947 = new Brochure("Jeevan Shiromani", "947", R.drawable.bro_947);
		Brochure b948 = new Brochure("Bima Shree", "948", R.drawable.bro_948);
		Brochure b951 = new Brochure("Micro Bachat", "951", R.drawable.bro_851);
		Brochure b954 = new Brochure("Tech Term", "954", R.drawable.bro_854);
		Brochure b955 = new Brochure("New Jeevan Amar", "955", R.drawable.bro_955);
		// Rider brochures use text codes such as "CIR" or "ab_rider" instead of a plan number.
		// They are placed at the end of the array.
		Brochure bCIR = new Brochure("Critical Illness Rider", "CIR", R.drawable.bro_cir);
		Brochure ABR = new Brochure("Accident Benefit Rider", "ab_rider", R.drawable.bro_common);
		Brochure ADDR = new Brochure("Accident Death and Disability Rider", "ad_db_rider",
			R.drawable.bro_common);
		Brochure PWBR = new Brochure("PWB Rider", "pwb_rider", R.drawable.bro_common);
		Brochure TR = new Brochure("Term Rider", "term_rider", R.drawable.bro_common);
		// The order of the array indices is the order in which rows appear in the list. Plans run
		// by ascending code, and the riders come last.
		brochures[0] = b849;
		brochures[1] = b852;
		brochures[2] = b854;
		brochures[3] = b855;
		brochures[4] = b856;
		brochures[5] = b857;
		brochures[6] = b858;
		brochures[7] = b859;
		brochures[8] = b860;
		brochures[9] = b862;
		brochures[10] = b863;
		brochures[11] = b864;
		brochures[12] = b865;
		brochures[13] = b866;
		brochures[14] = b867;
		brochures[15] = b868;
		brochures[16] = b869;
		brochures[17] = b870;
		brochures[18] = b871;
		brochures[19] = b872;
		brochures[20] = b873;
		brochures[21] = b874;
		brochures[22] = b904;
		brochures[23] = b905;
		brochures[24] = b914;
		brochures[25] = b915;
		brochures[26] = b916;
		brochures[27] = b917;
		brochures[28] = b920;
		brochures[29] = b921;
		brochures[30] = b932;
		brochures[31] = b933;
		brochures[32] = b934;
		brochures[33] = b935;
		brochures[34] = b936;
		brochures[35] = b943;
		brochures[36] = b944;
		brochures[37] = b945;
		brochures[38] = b947;
		brochures[39] = b948;
		brochures[40] = b951;
		brochures[41] = b954;
		brochures[42] = b955;
		brochures[43] = bCIR;
		brochures[44] = ABR;
		brochures[45] = ADDR;
		brochures[46] = PWBR;
		brochures[47] = TR;
		// The adapter receives the finished array and this activity. It must be set after every
		// slot is filled, or the adapter would see null rows.
		recyclerView.setAdapter(new BrochureAdapter(brochures, this));
	}
}
