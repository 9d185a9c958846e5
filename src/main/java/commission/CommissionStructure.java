/*
 * Builds a fixed three-level rate table keyed by Integer index, then a group string, then a band
 * string, ending in a Double rate. getInstance creates one shared object on first call, and
 * getCommissionStructure hands out that same nested map, so a change made by one caller is seen by
 * every later reader. Eleven indexes are filled: 1, 2, 6, 10 through 16, and 18.
 */
package commission;

import java.util.HashMap;

public final class CommissionStructure {
	
	/**
	 * Public and non-final, so code outside getInstance can replace or clear the shared object.
	 */
	public static CommissionStructure instance;
	public final HashMap structure;
	
	public CommissionStructure() {
		structure = new HashMap();
		{
			// The local map and obj1 variables are reused for every block; each put stores the
			// current object and the next assignment creates a fresh HashMap, so earlier entries
			// stay untouched. Clearing and refilling one map instead would change every group
			// already holding it.
			HashMap<String, Double> map = new HashMap<String, Double>();
			map.put("year_1", 0.250d);
			map.put("year_2_and_3", 0.075d);
			map.put("year_greater_than_3", 0.050d);
			HashMap<String, HashMap<String, Double>> obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("ppt_gte_15", map);
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.200d);
				map.put("year_2_and_3", 0.075d);
				map.put("year_greater_than_3", 0.050d);
				obj1.put("ppt_gte_10", map);
			}
			map = new HashMap<String, Double>();
			map.put("year_1", 0.150d);
			map.put("year_2_and_3", 0.065d);
			map.put("year_greater_than_3", 0.040d);
			obj1.put("ppt_gte_5", map);
			// Index 1 ends with three groups whose year_1 rate falls from 0.25 to 0.20 to 0.15
			// going from ppt_gte_15 to ppt_gte_5; the last group also has lower later bands.
			this.structure.put(1, obj1);
			// 2
			map = new HashMap<String, Double>();
			// Index 2 holds one group whose single rate is keyed ppt_1 rather than a year band, so
			// a year_1 lookup here returns null.
			map.put("ppt_1", 0.020d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("ppt_1", map);
			this.structure.put(2, obj1);
			// 6
			map = new HashMap<String, Double>();
			// Index 6 uses four year bands, so callers ask for year_4_and_5 and
			// year_greater_than_5 rather than year_greater_than_3.
			map.put("year_1", 0.250d);
			map.put("year_2_and_3", 0.075d);
			map.put("year_4_and_5", 0.060d);
			map.put("year_greater_than_5", 0.050d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("ppt_gte_15", map);
			map = new HashMap<String, Double>();
			map.put("year_1", 0.200d);
			map.put("year_2_and_3", 0.075d);
			map.put("year_4_and_5", 0.060d);
			map.put("year_greater_than_5", 0.050d);
			obj1.put("ppt_lt_15", map);
			this.structure.put(6, obj1);
			// 10
			map = new HashMap<String, Double>();
			// Under index 10 only year_1 grows with the group, 0.025, 0.04, 0.0525, 0.0575; for
			// example get(10).get("plan_873_prem_96000_to_ld_120000").get("year_1") yields 0.0525.
			map.put("year_1", 0.025d);
			map.put("year_2_and_3", 0.035d);
			map.put("year_greater_than_3", 0.045d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("plan_873_prem_below_72000", map);
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.040d);
				map.put("year_2_and_3", 0.045d);
				map.put("year_greater_than_3", 0.045d);
				obj1.put("plan_873_prem_72000_to_ld_96000", map);
			}
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.0525d);
				map.put("year_2_and_3", 0.045d);
				map.put("year_greater_than_3", 0.045d);
				obj1.put("plan_873_prem_96000_to_ld_120000", map);
			}
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.0575d);
				map.put("year_2_and_3", 0.045d);
				map.put("year_greater_than_3", 0.045d);
				obj1.put("plan_873_prem_120000_and_above", map);
			}
			this.structure.put(10, obj1);
			// 11
			map = new HashMap<String, Double>();
			map.put("year_1", 0.200d);
			map.put("year_2_and_3", 0.075d);
			map.put("year_greater_than_3", 0.050d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("plan_920_921", map);
			this.structure.put(11, obj1);
			// 12
			map = new HashMap<String, Double>();
			map.put("year_1", 0.050d);
			map.put("year_2_and_3", 0.035d);
			map.put("year_greater_than_3", 0.025d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("plan_935", map);
			this.structure.put(12, obj1);
			// 13
			map = new HashMap<String, Double>();
			// Indexes 13, 14 and 15 add a fourth band, year_last_year.
			map.put("year_1", 0.025d);
			map.put("year_2_and_3", 0.035d);
			map.put("year_greater_than_3", 0.045d);
			map.put("year_last_year", 0.045d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("plan_852_prem_below_75000", map);
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.04d);
				map.put("year_2_and_3", 0.045d);
				map.put("year_greater_than_3", 0.045d);
				map.put("year_last_year", 0.07d);
				obj1.put("plan_852_prem_75000_and_above", map);
			}
			this.structure.put(13, obj1);
			// 14
			map = new HashMap<String, Double>();
			map.put("year_1", 0.250d);
			map.put("year_2_and_3", 0.075d);
			map.put("year_greater_than_3", 0.050d);
			map.put("year_last_year", 0.075d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("plan_947_948_ppt_gte_16", map);
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.200d);
				map.put("year_2_and_3", 0.075d);
				map.put("year_greater_than_3", 0.050d);
				map.put("year_last_year", 0.075d);
				obj1.put("plan_947_948_ppt_lt_16", map);
			}
			this.structure.put(14, obj1);
			// 15
			map = new HashMap<String, Double>();
			map.put("year_1", 0.300d);
			map.put("year_2_and_3", 0.075d);
			map.put("year_greater_than_3", 0.050d);
			map.put("year_last_year", 0.075d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("plan_860_ppt_et_15", map);
			{
				map = new HashMap<String, Double>();
				map.put("year_1", 0.200d);
				map.put("year_2_and_3", 0.075d);
				map.put("year_greater_than_3", 0.050d);
				map.put("year_last_year", 0.075d);
				obj1.put("plan_860_ppt_lt_15", map);
			}
			this.structure.put(15, obj1);
			// 16
			map = new HashMap<String, Double>();
			// Indexes 16 and 18 use one group named common with just year_1 and year_2_and_above,
			// differing only in year_1.
			map.put("year_1", 0.050d);
			map.put("year_2_and_above", 0.020d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("common", map);
			this.structure.put(16, obj1);
			// 18
			map = new HashMap<String, Double>();
			map.put("year_1", 0.075d);
			map.put("year_2_and_above", 0.020d);
			obj1 = new HashMap<String, HashMap<String, Double>>();
			obj1.put("common", map);
			this.structure.put(18, obj1);
		};
	}
	
	/**
	 * Synchronized so two first callers cannot both see null and build separate tables.
	 */
	public static synchronized CommissionStructure getInstance() {
		if (instance == null) {
			instance = new CommissionStructure();
		}
		return instance;
	}
	
	public HashMap<Integer, HashMap<String, HashMap<String, Double>>> getCommissionStructure() {
		return this.structure;
	}

}
