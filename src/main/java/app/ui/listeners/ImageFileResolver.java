package app.ui.listeners;

import com.evmezo.creation_plan.BachatReport;

import java.util.HashMap;

public final class ImageFileResolver {
    public final HashMap imageMap = new HashMap();

    public ImageFileResolver(BachatReport report) {
        CommonUtils.putTwoEntries(861, imageMap,"img_report_861.png",864,"img_bima_ratna.png");
        CommonUtils.putTwoEntries(865, imageMap,"img_sanchay.png",866,"img_varsha.png");
        CommonUtils.putTwoEntries(868, imageMap,"img_azad.png",869,"img_vriddhi_cover.png");
        imageMap.put(0, "img_micro_bachat.png");
    }

    /**
     * For 865 and 866, groups 1, 3 and 7 get the _f image, and other groups get the mapped one.
     * Any other unknown planNo falls back to the default.
     */
    public String getImageFile(int planNo, int group) {
        String img = "img_micro_bachat.png";
        HashMap m = imageMap;
        if (planNo == 865 || planNo == 866) {
            if (group == 1 || group == 3 || group == 7) {
                img = (planNo == 865) ? "img_sanchay_f.png" : "img_varsha_f.png";
            } else {
                img = (String) m.get(planNo);
            }
        } else {
            img = (String) m.getOrDefault(planNo, img);
        }
        return img;
    }
}
