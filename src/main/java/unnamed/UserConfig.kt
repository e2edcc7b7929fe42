package unnamed

class UserConfig(
    @oi2("user_id") private val id: Long,
    @oi2("username") private val name: String,
    @oi2("language") private val language: String,
    @oi2("hideNavigationBar") private val hideNavigationBar: Boolean,
)
