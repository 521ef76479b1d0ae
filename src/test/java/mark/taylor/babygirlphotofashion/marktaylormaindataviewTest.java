/*
 * Calls the widget provider's update for widget id 1 and captures the RemoteViews it pushes. It
 * then inflates those views and taps the image to check which broadcast action the tap sends.
 */
package mark.taylor.babygirlphotofashion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class marktaylormaindataviewTest {

	@Test
	public void updatePushesTheWidgetWhoseImageSendsChangePicture() throws Exception {
		Application application = RuntimeEnvironment.getApplication();
		AppWidgetManager manager = AppWidgetManager.getInstance(application);
		final RemoteViews[] pushed = new RemoteViews[1];
		// the launcher: keeps what the provider pushes
		Class<?> service = Class.forName("com.android.internal.appwidget.IAppWidgetService");
		// The manager's hidden service field is replaced by a dynamic proxy. The proxy records the
		// second argument of updateAppWidgetProvider and returns null for every call.
		ReflectionHelpers.setField(manager, "mService", Proxy.newProxyInstance(service.getClassLoader(),
				new Class<?>[] { service }, (proxy, method, args) -> {
					if (method.getName().equals("updateAppWidgetProvider")) {
						pushed[0] = (RemoteViews) args[1];
					}
					return null;
				}));

		// The provider is constructed and called directly, so no update broadcast is needed to
		// reach onUpdate.
		new marktaylormaindataview().onUpdate(application, manager, new int[] { 1 });

		assertEquals(R.layout.marktaylormaindataview, pushed[0].getLayoutId());
		// Applying the views into a plain parent inflates the layout, so the tap fires the image's
		// pending intent. The last broadcast is the one checked, since earlier broadcasts may also
		// be recorded.
		pushed[0].apply(application, new FrameLayout(application)).findViewById(R.id.imagewidget).performClick();
		List<Intent> broadcasts = shadowOf(application).getBroadcastIntents();
		assertEquals("pl.looksok.intent.action.CHANGE_PICTURE", broadcasts.get(broadcasts.size() - 1).getAction());
	}
}
