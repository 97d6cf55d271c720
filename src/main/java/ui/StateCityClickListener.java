/*
 * Click handler for one city row of StateActivity's adapter. It stores the city's second value as
 * "cityId" in the private "userinfo" preferences and then opens FuelDetailsRtoActivity. The intent
 * carries no extras, so the id reaches the next screen only through those preferences.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.tool.rtovehicalinfo.activity.FuelDetailsRtoActivity;
import com.tool.rtovehicalinfo.activity.StateActivity;

import prefs.UserPreferences;

//----------City Stuff-----------//
public class StateCityClickListener implements View.OnClickListener
{
    public final StateActivity.StateAdapter owner;
    public final ValuePair city;

    public StateCityClickListener(StateActivity.StateAdapter owner, ValuePair topic)
    {
        this.owner = owner;
        this.city = topic;
    }

    @Override
    public void onClick(View v)
    {
        Intent openData = new Intent(owner.activity, FuelDetailsRtoActivity.class);
        UserPreferences userPrefs = owner.activity.dbHelper;
        String cityId = this.city.second;
        // The shared preferences field is reset to the "userinfo" file on every click, before
        // editing.
        userPrefs.preferences = userPrefs.context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = userPrefs.preferences.edit();
        editor.putString("cityId", cityId);
        // apply() writes to disk in the background, but the new value is visible at once through
        // the same preferences.
        editor.apply();
        owner.activity.startActivity(openData);
    }
}
