/*
 * Handles taps in the photo grid according to the activity's selectMode. Mode 0 returns the tapped
 * image's path at once. Mode 1 toggles the image in a multi-selection that is capped at maxCount.
 */
package com.belvavik.gs;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belvavik.gs.util.Util;
import com.belvavik.gs.util.bean.ImageBean;

class SelectPhotoItemClickListener implements AdapterView.OnItemClickListener {
  final SelectPhotoActivity activity;

  SelectPhotoItemClickListener(SelectPhotoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Single pick: the path goes back in the "drr" extra with RESULT_OK, and the activity closes
    // with its exit animation.
    if (activity.selectMode==0){
      Intent resultIntent = new Intent();
      resultIntent.putExtra("drr", (activity.imageList.get(position)).getPath_file());
      activity.setResult(android.app.Activity.RESULT_OK, resultIntent);
      Util.changeViewOutAnim(activity);
      activity.finish();
    }else if(activity.selectMode==1){
      boolean isContain = false;
      // Tapping a path that is already selected removes it; the loop stops at the first match.
      for (int i = 0; i < activity.selectedPaths.size(); i++) {
        if (activity.selectedPaths.get(i).equals(activity.imageList.get(position).getPath_file())) {
          activity.selectedPaths.remove(i);
          isContain = true;
          break;
        }
      }
      // With maxCount 9 and nine paths selected, tapping a new image adds nothing and shows the
      // limit toast. Tapping a selected image instead removes it, leaving 8, and shows no toast.
      if (!isContain && activity.selectedPaths.size() < activity.maxCount) {
        activity.selectedPaths.add(activity.imageList.get(position).getPath_file());
      }else if(activity.selectedPaths.size() == activity.maxCount){
        Util.showToast(activity.context,"最多选择"+activity.maxCount+"张图片！");
      }
      // The grid is refreshed after every mode-1 tap, including a tap that hit the limit.
      activity.refresh(activity.selectedPaths);
    }
  }
}
