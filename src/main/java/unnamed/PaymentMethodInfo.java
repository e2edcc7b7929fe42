package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodInfo {
    @SerializedName("method")
    private Method method;

    public Method getMethod() {
        return method;
    }

    public static class Method {
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
