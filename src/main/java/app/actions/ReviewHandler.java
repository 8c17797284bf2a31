/*
 * Serves two callbacks for MainActivity. a renders a received native ad into the my_template
 * TemplateView with a transparent style. y runs only when request.f() is true: the flow is either
 * an already finished task or a task tied to a result receiver passed to
 * PlayCoreDialogWrapperActivity. In both cases StepLogger and ReviewFlowListener are attached to
 * it.
 */
package app.actions;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.internal.ads.bn;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.brarenor.ncvguides.MainActivity;
import com.brarenor.ncvguides.R;

public final class ReviewHandler implements w3.b_2 , w4.c_2 {

	public final MainActivity activity;

    public ReviewHandler(MainActivity activity) {
		this.activity = activity;
    }

	
	@Override
	public final void a(bn nativeAd) {
		MainActivity activity = this.activity;
		{
			h3.a_2 styles = new h3.a_2();
			// The color #00FFFFFF has alpha 00, so this drawable is fully transparent.
			ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor("#00FFFFFF"));
			styles.a = colorDrawable;

			// Show the Native template view
			TemplateView template = activity.findViewById(R.id.my_template);
			template.setStyles(styles);
			template.setNativeAd(nativeAd);

		}
	}

	@Override
	public final void y(w4.l_2 request) {
		if(request.f()){
			// We can get the ReviewInfo object
			v5.a_2 constantReviewInfo = (v5.a_2) request.d();

			MainActivity activity = this.activity;
			{
				a3.e_2 manager = activity.reviewManager;
				// request.d() must return a v5.b_2 and manager.t must be a Handler, or these casts
				// throw ClassCastException.
				v5.b_2 reviewInfo = (v5.b_2) constantReviewInfo;
				w4.l_2 flow;

				if (reviewInfo.s) {
					// No review flow needed, use an already completed task
					flow = m4.h_2.n(null);
				} else {
					Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
					intent.putExtra("confirmation_intent", reviewInfo.r);
					intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());

					w4.g_2 taskCompletionSource = new w4.g_2();

					v5.c_2 capV5ResultReceiver = new v5.c_2((Handler) manager.t, taskCompletionSource);
					intent.putExtra("result_receiver", capV5ResultReceiver);

					activity.startActivity(intent);

					flow = taskCompletionSource.a;
				}

				// Both listeners are added on either branch, so they handle the immediate task and
				// the launched one alike.
				flow.b(w4.h_2.a, new j5.StepLogger(5, this));
				flow.a(new k4.ReviewFlowListener(16, this));
			}
		}
	}
    
}
