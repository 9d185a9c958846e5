/*
 * Handles the calculate click on the data-entry screen. It checks the form fields in a fixed order
 * and stops at the first problem, either by marking and focusing that field, showing an alert
 * dialog, showing a toast or simply returning. If every check passes, it copies the entered and
 * derived values into the static fields of IllustrationState and starts UlipReport. Some
 * IllustrationState fields are written before later checks run, so a failed click can still leave
 * them changed. Plan-specific rules branch on e.planNo, except the premium multiplier, which
 * branches on IllustrationState.r_plan_no.
 */
package app.listeners;

import app.ui.listeners.IllustrationState;
import app.util.ReportFormHelper;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Toast;

import com.evmezo.creation_plan.ulip.UlipDataEntry;
import com.evmezo.creation_plan.ulip.UlipReport;

/**
 * Every field it reads and every derived value such as age and premium go through the
 * UlipDataEntry given at construction.
 */
public final class CalculateClickListener implements View.OnClickListener {
  public final UlipDataEntry entry;

  public CalculateClickListener(UlipDataEntry ctx) {
    this.entry = ctx;
  } 

  @Override
  public void onClick(View source)
  {
      final UlipDataEntry e = entry;

    // The first four checks only look for empty text. The first empty field gets focus and an
    // error, and control falls through to the final "Inputs invalid" log. Expected growth is
    // required only while the expected-returns radio button is selected.
    Log.d("UlipDE","doCalc");
    //Check for invalid inputs
	if (e.nameInput.getText().length()==0){
        	e.nameInput.requestFocus();
            e.nameInput.setError("Name is required!!");    
        }
	else if (e.ageInput.getText().length()==0){
        	e.ageInput.requestFocus();
            e.ageInput.setError("Age is required!!");
        }
    else if (e.premiumInput.getText().length()==0){
        	e.premiumInput.requestFocus();
            e.premiumInput.setError("Premium is required!!");
        }
		else if(e.binding.includeProjection.rbExpectedReturns.isChecked() && (e.expectedGrowthInput.getText().length() == 0)){
			e.expectedGrowthInput.requestFocus();
            e.expectedGrowthInput.setError("Expected rate is required!!");
		}
        else {
        	// An empty initial NAV is not treated as an error: the field is filled with 10.0, so
        	// the later parse of initialNavInput on the expected-returns path reads that value.
        	if(e.initialNavInput.getText().length()==0)
        	{
        		e.initialNavInput.requestFocus();
                e.initialNavInput.setText("10.0");
        	}
                Log.d("UlipDE","Inputs valid");

        
                // These two flags are stored before any deeper check, so they keep their new
                // values even when a later check returns.
                IllustrationState.r_nav_existing=e.binding.includeProjection.rbExistingReturns.isChecked();
                IllustrationState.r_hideProfile=e.binding.includeCustPdf.cbHideProfile.isChecked();

                //Get the display dimensions
                DisplayMetrics dm = new DisplayMetrics();
                // Height and width of the default display are recorded in pixels.
                Display disp = e.getWindowManager().getDefaultDisplay();
                disp.getMetrics(dm);
                IllustrationState.r_disp_h =dm.heightPixels;
                IllustrationState.r_disp_w =dm.widthPixels;

                //Get spinner values for pdf
                IllustrationState.r_select_img= ReportFormHelper.spinnerSubstring(e.imageSpinner,0,2);
                
                // With existing returns chosen, the NAV value and NAV date must both be non-empty.
                // The value must parse as a double and the date must pass
                // UlipDataEntry.isValidDate. Each failure marks its field and returns.
                if(e.binding.includeProjection.rbExistingReturns.isChecked() ) //validate existing nav
                {
                  Log.d("UlipDE","Existing Returns");
              		if(ReportFormHelper.getEditTextLength(e.binding.includeProjection.etNAVLayout) == 0)
              		{
              			e.binding.includeProjection.etNAVLayout.setError("Value Required!");
              			e.binding.includeProjection.etNAVLayout.requestFocus();
          	            return;
              		}
              		if(ReportFormHelper.getEditTextLength(e.binding.includeProjection.etNAVDateLayout) == 0)
              		{
              			e.binding.includeProjection.etNAVDateLayout.setError("Value Required!");
              			e.binding.includeProjection.etNAVDateLayout.requestFocus();
          	            return;
              		}
              		
                      try
                      {
                	          IllustrationState.r_nav_existing_value=Double.parseDouble(e.binding.includeProjection.etNAVLayout.getEditText().getText().toString());
                      }
                      catch(NumberFormatException nfe)
                      {
                  	         e.binding.includeProjection.etNAVLayout.setError("Invalid value");
          		         e.binding.includeProjection.etNAVLayout.requestFocus();
          		         return;
                      }
                      
                      try
                      {
                    	  String s1=e.binding.includeProjection.etNAVDateLayout.getEditText().getText().toString();
                          if(!UlipDataEntry.isValidDate(s1))
                          {
                          e.binding.includeProjection.etNAVDateLayout.setError("Invalid Date");
          		  e.binding.includeProjection.etNAVDateLayout.requestFocus();
          		  return;}
                          else
                          IllustrationState.r_nav_existing_date=s1;
                      }
                      catch(NumberFormatException nfe)
                      {
          		  e.binding.includeProjection.etNAVDateLayout.setError("Invalid value");
          		  e.binding.includeProjection.etNAVDateLayout.requestFocus();
          		  Log.d("UlipDE","Invalid Date");
          		  return;
                      }
                      Log.d("UlipDE","Check OK");

                      
                }


				// When r_premium is false, r_initial_nav is first set to 10.00 and then replaced
				// by the parsed etInitialNAVLayout text. An empty or non-numeric entry makes
				// Double.valueOf throw, which sets an error on initialNavInput and returns with
				// r_initial_nav still 10.00.
				if(!IllustrationState.r_premium) //Premium based policy no initial NAV
				{
		            IllustrationState.r_initial_nav = 10.00;
					try
                     {
	            		  IllustrationState.r_initial_nav = Double.valueOf(e.binding.includeProjection.etInitialNAVLayout.getEditText().getText().toString());
	                        Log.d("UlipDE","InitialNav:"+IllustrationState.r_initial_nav);
                     }
		              catch(NumberFormatException nfe)
		              {
		            	  e.initialNavInput.setError("Invalid value");
		            	  
		            	  return;
		              }
				}
    	        if(e.ageInput != null) //Get Age
    	        {
    	        	// Age is parsed as an int. Text such as "3.5" or a value beyond the int range
    	        	// lands in the catch below.
    	        	String sAge=e.ageInput.getText().toString();
    	        	if (!sAge.isEmpty()) {
    	        	try { 
    	        	e.age = Integer.parseInt(sAge); 
    	        	Log.d("UlipDE","Age:"+e.age);
    	        } catch (NumberFormatException e1) { 
    	        	// Handle the exception, e.g., show an error message 
    	        	e.ageInput.requestFocus();
    	            e.ageInput.setError("Please enter a valid age.");
    	        	return;
    	        	}
    	        	// Age must lie within minTerm and maxTerm inclusive, the bounds
    	        	// PlanSpinnerListener sets per plan. For example, with plan 867 set to 25..75,
    	        	// an age of 24 skips to the age alert at the end.
    	        	if(e.age<=e.maxTerm && e.age>=e.minTerm){// Age limit check
	    	        if(e.premiumInput != null){ //Get premium amount
	    	        	String sPremium=e.premiumInput.getText().toString();
	    	        	if (!sPremium.isEmpty()) {
	    		        	try {
	    		        		// The mode spinner position becomes a multiplier. For r_plan_no
	    		        		// 867, positions 0 and 1 both give 1, then 2 gives 2, 3 gives 4
	    		        		// and anything higher gives 12. For other plans, positions 0, 1
	    		        		// and 2 give 1, 2 and 4, and any higher position gives 12.
	    		        		int selMode=e.premiumModeSpinner.getSelectedItemPosition();//get mode and set mode multiple
	    		        		if (IllustrationState.r_plan_no == 867)
	    		        		{
	    		        			e.premiumFrequency= (selMode==0 ? 1 :
	    		        				  selMode==1? 1 :
	    		        				  selMode==2? 2 :
	    		        				  selMode==3? 4 : 12);
	    		        		}
	    		        		else
	    		        		{
	    		        			e.premiumFrequency= (selMode==0 ? 1 :
	    		        				  selMode==1? 2 :
	    		        				  selMode==2? 4 : 12);
	    		        		}
	    		        		Log.d("UlipDE","ModeMultiple:"+e.premiumFrequency);

	    		        		// The entered amount times the multiplier is the base premium; for
	    		        		// example, 5000 at position 3 of a plan other than 867 gives 5000
	    		        		// * 12 = 60000. A decimal or an out-of-range amount makes
	    		        		// Long.parseLong throw into the catch that marks premiumInput.
	    		        		e.premiumAmountLong = Long.parseLong(sPremium);
	    		        		e.premiumAmountLong= e.premiumAmountLong*e.premiumFrequency; //Get base policy premium from split premium amount
	    		        		// For plan 873 the minimum comes from the selected term (below 15
	    		        		// or not) and the spinnerUlipPremiumMode position, times the same
	    		        		// multiplier. For example, term 10 at mode 1 with multiplier 2
	    		        		// gives 24000 * 2 = 48000. An empty term adapter or an unparsable
	    		        		// term sets the minimum to 0.
	    		        		if(e.planNo == 873)
	    		    			{
	    		    			 	int minPrem;
	    		    			 	if(!e.binding.spinnerUlipTermSelect.getAdapter().isEmpty())
	    		    			 	{
	    		    			 		try
	    		    			 		{
	    		    			 			int term = Integer.parseInt(e.binding.spinnerUlipTermSelect.getSelectedItem().toString());
	    		    			 			int mode = e.binding.spinnerUlipPremiumMode.getSelectedItemPosition();
	    		    			 			minPrem = term < 15 ?
	            	                    (mode == 0 ? 48000 :
	            	                     mode == 1 ? 24000 :
	            	                     mode == 2 ? 12000 : 4000)*e.premiumFrequency :
	                                 (mode == 0 ? 30000 :
	            	                     mode == 1 ? 15000 :
	             	                     mode == 2 ? 7500 : 2500)*e.premiumFrequency;
	    		    			 		}
	    		    			 		catch(NumberFormatException nfe)
	    		    			 		{
	    		    			 			minPrem = 0;
	    		    			 		}
	    		    			 	}
	    		    			 	else
	    		    			 		minPrem = 0;
	    		    			 	e.minPremium =(long) minPrem;
	    		    			}
	    		        		Log.d("UlipDE","BasePremium:"+e.premiumAmountLong+" MinPremium:"+e.minPremium);
	    		        	 // Plans other than 873 compare against whatever minPremium the entry
	    		        	 // already holds.
	    		        	 if(e.premiumAmountLong < e.minPremium )
							 {
		        				 // Minimum premium for selected option
		        				AlertDialog.Builder builder = new AlertDialog.Builder(e);
		        				builder.setMessage("Check the premium entered!!");
		        				builder.setTitle("Alert!");
		                    	builder.setCancelable(true);

		        				AlertDialog alert = builder.create();
		                    	alert.show();
		                    	return;
							  }
	    		        	
	    		        	} catch (NumberFormatException nfe) { 
	    		        	// Handle the exception, e.g., show an error message 
	    		        	e.premiumInput.setError("Please enter a valid premium amount.");
	    		        	return;
	    		        	}
	    		        	// Additional validations
	    		        	if(e.planNo == 849)
	    		        	{
	    		        		// Plan 849 accepts only base premiums divisible by 10000; for
	    		        		// example, 25000 is rejected through the entry's own showAlert.
	    		        		if(e.premiumAmountLong%10000 != 0) 
	    		        		{
	    				        	e.alertMessage="Check Premium! Only multiples of 10,000 allowed!";
	    					        e.showAlert();
	    					        return;
	    		        		}
	    		        	}
	    		        	if(e.planNo == 852)
	    		        	{
	    		        		if(e.premiumModeSpinner.getSelectedItemPosition() == 3)
	    		        		{
	    		        			// At mode position 3, plan 852 divides the base premium by 12
	    		        			// with integer division and needs the result divisible by 250.
	    		        			// For example, 3000 / 12 = 250 passes and 3600 / 12 = 300
	    		        			// fails. Other positions need the base premium divisible by
	    		        			// 1000.
	    		        			if((e.premiumAmountLong/12)%250 != 0) 
		    		        		{
	    					        	e.alertMessage="Check Premium! Only multiples of 250 allowed for monthly mode!";
	    						        e.showAlert();
	    						        return;
		    		        		}
	    		        		}
	    		        		else
	    		        		if(e.premiumAmountLong%1000 != 0) 
	    		        		{
	    					        e.alertMessage="Check Premium! Only multiples of 1,000 allowed!";
	    						        e.showAlert();
	    						        return;
	    		        		}
	    		        	}
	    	        }		    		        	
	    	        else{
	    	        	// Reached when the premium text is empty here, which the first-stage check
	    	        	// normally prevents.
	    	        	e.premiumInput.setError("Premium is required.");
	    	        	return; }
                }
                else return;
	    	    	   
	    	  //Check maturity age against the term
	    	  if(e.termSpinner.getSelectedItem() != null)
	    	  {
	    		  
	    	   // The selected term plus the age is the maturity age. With age 50 and term 15, plan
	    	   // 935 rejects the total of 65 for exceeding 60, while every other plan accepts it
	    	   // against the limit of 85. Both limits also reject totals below 18.
	    	   int max_term = ReportFormHelper.readSpinnerInt(e.termSpinner);  //plan specific
	    	   
	    	   if(e.planNo == 935) //NEP
	    	   {
		    	   if((max_term+e.age)>60 || max_term+e.age<18) //NEP plan has max maturity age 60
		    	   {
		    		//Create Dialog to display message
		                AlertDialog.Builder builder = new AlertDialog.Builder(e);
		                builder.setMessage("Check the term entered!! Minimum Maturity age is 18 and Maximum Maturity age is 60");
		                builder.setTitle("Alert!");
		                
		                builder.setCancelable(true);
		                AlertDialog alert = builder.create();
		                alert.show();
		    		 return;
		    	   }
	    	   }
	    	   else if(max_term+e.age>85 || max_term+e.age<18) //All other plans have max maturity age 85
	    	   {
	    		//Create Dialog to display message
	                AlertDialog.Builder builder = new AlertDialog.Builder(e);
	                builder.setMessage("Check the term entered!! Minimum Maturity age is 18 and Maximum Maturity age is 85");
	                builder.setTitle("Alert!");
	                
	                builder.setCancelable(true);
	                AlertDialog alert = builder.create();
	                alert.show();
	    		 return;
	    	   }
	    	   
	    	   
	    	   
	    	   
			    	// The main report inputs are copied only after every check above has passed.
			    	// r_age is read from etEVAge rather than ageInput, and is 0 when that field is
			    	// empty.
			    	IllustrationState.r_base_premium= e.premiumAmountLong;
				    IllustrationState.r_premium_option=e.premiumModeSpinner.getSelectedItemPosition();
				    IllustrationState.r_age=(e.binding.includeAgeDate.etEVAge.getText().toString().isEmpty() ? 0 : ReportFormHelper.readIntInput(e.binding.includeAgeDate.etEVAge));
				    Log.d("UlipDE", "Age:"+IllustrationState.r_age);
				    IllustrationState.r_name=e.nameInput.getText().toString();
				    IllustrationState.r_term=ReportFormHelper.readSpinnerInt(e.termSpinner);
				    
				    // The existing-returns path repeats the NAV checks, fills r_exp_rate from the
				    // tvCAGR text (0 when empty) and takes the fund and plan names from their
				    // spinners. It then requires e.calculateCagr() to give something other than
				    // 0.0. Its string form is kept in r_cagr_rate, and a zero result or any
				    // exception ends the click silently.
				    if (e.binding.includeProjection.rbExistingReturns.isChecked())
		            {
				    	e.binding.includeProjection.etNAVLayout.setError(null);
 		      		 	e.binding.includeProjection.etNAVDateLayout.setError(null);
					    IllustrationState.r_nav_existing=true;
					    IllustrationState.r_exp_rate = e.binding.includeProjection.tvCAGR.getText().toString().isEmpty() ? 0 : Double.valueOf(e.binding.includeProjection.tvCAGR.getText().toString());
					    IllustrationState.r_projection_fund_name=e.binding.includeProjection.spFund.getSelectedItem().toString();
		                IllustrationState.r_projection_plan_name=e.binding.includeProjection.spPlan.getSelectedItem().toString();

		              if(ReportFormHelper.getEditTextLength(e.binding.includeProjection.etNAVLayout) == 0)
		              {
		            	e.binding.includeProjection.etNAVLayout.setError("Value Required!");
		            	e.binding.includeProjection.etNAVLayout.requestFocus();
		      		    return;
		              }
		              if(ReportFormHelper.getEditTextLength(e.binding.includeProjection.etNAVDateLayout) == 0)
		              {
		            	e.binding.includeProjection.etNAVDateLayout.setError("Value Required!");
		            	e.binding.includeProjection.etNAVDateLayout.requestFocus();
		      		    return;
		              }
		              try{IllustrationState.r_nav_existing_value=Double.parseDouble(e.binding.includeProjection.etNAVLayout.getEditText().getText().toString());
				              IllustrationState.r_nav_existing_date=e.binding.includeProjection.etNAVDateLayout.getEditText().getText().toString();
				          }
		              catch(NumberFormatException nfe)
		              {
		            	  return;
		              }
					              
		                  try{//Calculate CAGR
                          if((IllustrationState.r_cagr_rate = String.valueOf(e.calculateCagr())).equals("0.0"))
				               	  return;
                          }catch(Exception NAVE)
				          {
				        	     return;
				          }
		           
		         }
				   else {
		            	// initialNavInput holds 10.0 here if it was left empty, so an empty field
		            	// is not parsed at this point.
		            	IllustrationState.r_initial_nav = Double.valueOf(e.initialNavInput.getText().toString());
              		    try
              		    {
              		    IllustrationState.r_exp_rate = Double.valueOf(e.expectedGrowthInput.getText().toString());
              		    }
              		    catch(NumberFormatException nfe)
              		    {
              		    	e.expectedGrowthInput.setError("Invalid value");
              		    	e.expectedGrowthInput.requestFocus();
              		    	return;
              		    }
		      	         
              		  }
				    IllustrationState.r_suffix = e.prefixSpinner.getSelectedItem().toString();
				    IllustrationState.r_suffix_position = e.prefixSpinner.getSelectedItemPosition();
				    
		          // The option index depends on the plan. For 873 it is 0 only when the spinner
		          // text is exactly "10 times annualised premium", otherwise 1. For 852 it follows
		          // r_age, with 55 or more giving 1. For 867 both option fields keep their
		          // previous values. Any other plan uses the spinner position.
		          if(e.planNo == 873) {IllustrationState.r_sa_option_text = e.saSpinner.getSelectedItem().toString();
		          IllustrationState.r_sa_option =IllustrationState.r_sa_option_text.equals("10 times annualised premium") ? 0 : 1;
		          }
		          else if(e.planNo== 852)
			      {
				      IllustrationState.r_sa_option_text = e.saSpinner.getSelectedItem().toString();
                      IllustrationState.r_sa_option= IllustrationState.r_age>=55 ? 1 : 0; //age at entry of 55 or more selects SA option 1
			      }
			      else if(e.planNo == 867) //NPP doesnot have sa option
			      {
			    	  
			      }
			      else {
				      IllustrationState.r_sa_option = e.saSpinner.getSelectedItemPosition();
				      IllustrationState.r_sa_option_text = e.saSpinner.getSelectedItem().toString();
			      }
				  // Fund numbers are 1-based: spinner position 0 is fund 1, and e.fundIndex gets the
				  // same value.
				  IllustrationState.r_ulip_fund = e.fundIndex = e.fundSpinner.getSelectedItemPosition()+1;
                  IllustrationState.r_selected_fund_name = e.fundSpinner.getSelectedItem().toString();
				  IllustrationState.r_ab_flag=e.binding.cbUlipAb.isChecked()?1:0;
                  // The etUlipABSALayout amount is parsed only when the field is non-empty, and it
                  // is kept in r_ab_sa only while cbUlipAb is checked; otherwise r_ab_sa is 0.
                  long sa_tmp =ReportFormHelper.getEditTextLength( e.binding.etUlipABSALayout) == 0 ? 0 :
  						Long.parseLong(e.binding.etUlipABSALayout.getEditText()
  								.getText().toString());
				  IllustrationState.r_ab_sa= e.binding.cbUlipAb.isChecked() ? sa_tmp : 0;
		        
				  // Plans 935, 852 and 867 get fixed values for the three minimum-premium fields.
				  // Plan 873 picks between two value sets by whether the selected term is below
				  // 15, and an unparsable term leaves all three fields as they were. Any other
				  // plan leaves them unchanged.
				  if(e.planNo== 935)
				  {
	    	    	IllustrationState.r_minHlyUlipPrem = 13000L;
	                IllustrationState.r_minQlyUlipPrem = 8000L;
	                IllustrationState.r_minMlyUlipPrem = 3000L;
				  }
	    	    else
	    	    if(e.planNo== 852)
				  {
	    	    	IllustrationState.r_minHlyUlipPrem = 22000L;
	                IllustrationState.r_minQlyUlipPrem = 12000L;
	                IllustrationState.r_minMlyUlipPrem = 4000L;
				  }
	    	    else
	    	    if(e.planNo== 867)
	    	    {
	    	    	IllustrationState.r_minHlyUlipPrem = 16000L;
	                IllustrationState.r_minQlyUlipPrem = 9000L;
	                IllustrationState.r_minMlyUlipPrem = 3000L;
	    	    }
	    	    else if(e.planNo== 873) {
            try
            {
                int tmp_term_1 = Integer.parseInt(e.binding.spinnerUlipTermSelect.getSelectedItem().toString());
                int tmp_mode_1 = e.binding.spinnerUlipPremiumMode.getSelectedItemPosition();

                if(tmp_term_1 < 15)
                {
                IllustrationState.r_minHlyUlipPrem = 24000L;
                IllustrationState.r_minQlyUlipPrem = 12000L;
                IllustrationState.r_minMlyUlipPrem = 4000L;
                }
                else
                {
                IllustrationState.r_minHlyUlipPrem = 15000L;
                IllustrationState.r_minQlyUlipPrem = 7500L;
                IllustrationState.r_minMlyUlipPrem = 2500L;
                }

            }
            catch(NumberFormatException nfe){

                }//do nothing
            }

  			 //Show the report
	    	    e.startActivity(new Intent(e,UlipReport.class));
	    	    return;
	    	    
	          }
		     else {
		         // Reached when termSpinner has no selected item, so neither the maturity check
		         // nor the copy to IllustrationState runs.
		         Toast.makeText(e, "Check Values Entered!!", Toast.LENGTH_SHORT).show(); 
		         return;
		     }
		   
    	}
    	else
	   	   {
	    	// Age parsed but outside minTerm..maxTerm.
	    	Log.d("UlipDE","AgeError:"+e.age);
	    	//Create Dialog to display message
	    	AlertDialog.Builder builder = new AlertDialog.Builder(e);
	    	builder.setMessage("Check the age entered!!");
	    	builder.setTitle("Alert!");
	    	builder.setCancelable(true);
	    	AlertDialog alert = builder.create();
	    	alert.show();
	   	   return;
	   	   }
    		}
	    	        else
	    {
	    	// Age text was empty after the ageInput null check passed.
	    	e.ageInput.requestFocus();
            e.ageInput.setError("Age is required."); return;
	    }
	}
	else{
	// With no age field at all, the click ends with only a log entry.
	Log.d("UlipDE","Age is null");
	return;
	}
    	}//else inputs valid
    // Only the first four empty-field checks fall through to here; every path in the final else
    // branch returns before this line.
    Log.d("UlipDE","Inputs invalid");

  }
}
