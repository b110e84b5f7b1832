package app.player;

import android.app.Application;
import android.content.Context;

import app.startup.AdController;

import app.dispatch3.b0_2;
import app.dispatch3.j0_2;

import w1.b_2;
import w1.f_2;

public final class ImageLoaderFactory extends f2.g_2 {
	public ImageLoaderFactory(Application application) {
		super(application);
	}
	@Override
	public final b0_2 b(Context context) {
		// Built from AdController's application, not the context passed in.
		b0_2.e_2 builder = new b0_2.e_2(AdController.getApplication());
		builder.d = false;
		builder.e = false;
		// The float argument is 20000 / 2000000 = 0.01.
		builder.c = new b0_2.g_2(new b_2[0], new j0_2(2000000L, (float) 20000L / 2000000L, 0, (short) 256), new f_2());
		return builder.a();
	}
}
