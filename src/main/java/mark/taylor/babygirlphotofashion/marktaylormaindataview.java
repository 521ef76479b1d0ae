/*
 * Home-screen widget provider. On each update it makes the widget's image send a custom
 * CHANGE_PICTURE broadcast when tapped, and pushes that layout to every instance of the widget.
 */
package mark.taylor.babygirlphotofashion;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class marktaylormaindataview extends AppWidgetProvider
{
    public static PendingIntent buildButtonPendingIntent(Context context)
  {
    Intent intent = new Intent();
    intent.setAction("pl.looksok.intent.action.CHANGE_PICTURE");
    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. The Intent
    // names no component, so any receiver registered for this action gets it.
    return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  public static void pushWidgetUpdate(Context context, RemoteViews remoteViews)
  {
	ComponentName myWidget = new ComponentName(context, marktaylormaindataview.class);
    AppWidgetManager manager = AppWidgetManager.getInstance(context);
    manager.updateAppWidget(myWidget, remoteViews);
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetId)
  {
    // The appWidgetId array goes unused, because pushWidgetUpdate addresses the provider by
    // ComponentName and so updates all instances at once.
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.marktaylormaindataview);

    remoteViews.setOnClickPendingIntent(R.id.imagewidget, buildButtonPendingIntent(context));

    pushWidgetUpdate(context, remoteViews);
  }
}
