package app.client;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

// 2. RUNNABLE: Waits on future.get() and posts the result to the LiveData
public final class NameCheckRunnable implements Runnable {

  public final int mode;

  public final Future future;
  public final MutableLiveData liveData;

  /**
   * Blocks its executor thread on future.get until the lookup finishes. On interruption or failure
   * nothing is delivered, and the LiveData keeps no value.
   */
  public NameCheckRunnable(Future future, MutableLiveData liveData, int i) {
    mode = i;
    this.future = future;
    this.liveData = liveData;
  }

  @Override
  public void run() {
    switch (mode){
      case 0:
        try {
          Boolean exists = (Boolean) future.get();
          boolean inuse = exists; // Boolean to boolean conversion.
          liveData.postValue(inuse);
        } catch (InterruptedException | ExecutionException e) {
          e.printStackTrace();
        }
        break;
      default:
        try {
          Object result = future.get(); // Posted as it is: a Boolean, an Integer id or null.
          liveData.postValue(result);
        } catch (InterruptedException | ExecutionException e) {
          e.printStackTrace();
        }
    }
  }
}
