package app.home.billing;

import android.util.Log;
import android.view.View;

import com.evmezo.creation_plan.ui.home.HomeFragment;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

public final class CompleteUpdateClickListener implements View.OnClickListener {
    public final HomeFragment homeFragment;

    public CompleteUpdateClickListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        C5.e_2 updateManager = homeFragment.appUpdateManager;
        String packageName = updateManager.c.getPackageName();
        C5.l updateService = updateManager.a;
        D5.s_2 connection = updateService.a;
        if (connection == null) {
            Object[] args = {-9};
            D5.m_2 logger = C5.l.e;
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", D5.m_2.d(logger.b, "onError(%d)", args));
            }
            Tasks.forException(new E5.a_2(-9));
        } else {
            Object[] args = {packageName};
            C5.l.e.c("completeUpdate(%s)", args);
            TaskCompletionSource source = new TaskCompletionSource<>();
            C5.h_2 request = new C5.h_2(updateService, source, source, packageName, 1);
            C5.h_2 task = new C5.h_2(connection, source, source, request, 2);
            connection.a().post(task);
            source.getTask();
        }
    }
}
