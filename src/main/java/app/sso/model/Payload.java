/*
 * SsoResponse with a title and a nested detail Item, both read-only.
 */
package app.sso.model;

import com.google.gson.Gson;

public class Payload extends SsoResponse
{
    private String title;
    private Item detail;

    public  static class Item
    {
        private String name;

        public String getName() {
            return this.name;
        }

        @Override
        public String toString() {
            // Serializes the item to JSON with a fresh Gson on each call, for example
            // {"name":"x"}. A null name yields {} because Gson omits nulls by default.
            Gson gson = new Gson();
            return gson.toJson(this);
        }
    }

    public Item getDetail() {
        return detail;
    }

    public String getTitle() {
        return title;
    }
}
