/*
 * Sound and reminder settings screen. It reads stored preferences into two switches and two seek
 * bars, then writes each change back to the presenter's shared preferences. onViewCreated fills
 * the controls before attaching listeners. The remind bar's range is supplied later through
 * onItemSelected. The chosen minutes are kept in remindMinutes and stored only when the drag ends.
 * Toggling notifications for other restaurants also sets the activity result, posts event 4 and
 * passes every loaded item to a consumer together with the new state.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.location.SyncAndRemindService
import com.dornelia.foody.nowmerchant.ui.home.account.soundsetting.SoundSettingPresenter

class SoundSettingFragment : BaseViewFragment<SoundSettingBinding, SoundSettingPresenter>(), ItemSelectionView, FdActionBar.FdActionBarListener, CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Remind interval as stored, where 0 means off. Above zero, the remind bar's progress is one
     * less than this value: progress 0 is 0, progress 1 is 2, and a stored 5 shows as progress 4.
     */
    private var remindMinutes: Int = 0

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = binding!!

        val presenter = presenter!!
        // Max volume defaults to on when it was never saved.
        binding.scSoundMaxVolume.isChecked = presenter.dataCache.preferences.getBoolean("using_max_sound", true)

        val volumeSize = presenter.dataCache.getVolumeSize()
        val percentText = binding.tvSoundPercent
        percentText.text = getString(R.string.fd_percent, volumeSize)

        val volumeBar = binding.sbVolumeSize
        // The 0..100 range matches the percent label and the value 100 that the max-volume switch
        // tracks.
        volumeBar.max = 100
        volumeBar.progress = volumeSize

        binding.scToggleNotiNewOrderOtherRes.isChecked = presenter.dataCache.isNotiNewOrderFromOtherRes()

        remindMinutes = presenter.dataCache.getRemindTime()

        updateRemindText()

        val databaseManager = presenter.databaseManager
        val restaurantId = presenter.dataCache.getRestaurantId()
        val observable = databaseManager.loadById(restaurantId)
        val consumer = SoundSettingListener(presenter)
        val disposable = observable.subscribe(consumer)
        presenter.addDisposable(disposable)
        // Listeners are attached only after every control holds its stored value. Setting
        // isChecked and progress above therefore writes nothing back and does not trigger the
        // notification update.
        binding.fdActionBar.setActionListener(this)
        binding.scSoundMaxVolume.setOnCheckedChangeListener(this)
        binding.sbVolumeSize.setOnSeekBarChangeListener(this)
        binding.scToggleNotiNewOrderOtherRes.setOnCheckedChangeListener(this)
        binding.sbRemindTime.setOnSeekBarChangeListener(this)
    }

    /**
     * count is the number of remind steps, so the bar spans 0..count-1. With count 10 and
     * remindMinutes 5, max becomes 9 and progress 4. This programmatic progress reaches
     * onProgressChanged with fromUser false, so remindMinutes is not rewritten.
     */
    override fun onItemSelected(count: Int) {
        if (!isRemoving) {
            val binding = binding!!
            binding.sbRemindTime.max = count - 1
            binding.sbRemindTime.progress = if (remindMinutes > 0) remindMinutes - 1 else remindMinutes
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.sc_sound_max_volume -> {
                CommonUtils2.putBooleanPref(presenter!!.dataCache.preferences, "using_max_sound", isChecked)
                // Progress is set only when it disagrees with the switch. Setting it fires
                // onProgressChanged, which saves the volume and sets this switch again. The switch
                // already holds that value, so no further callback fires.
                if (isChecked != (binding!!.sbVolumeSize.progress == 100)) {
                    // Example: turning the switch off while the bar is at 100 sets the bar to 50.
                    // That saves volume 50 and leaves the switch off.
                    binding!!.sbVolumeSize.progress = if (isChecked) 100 else 50
                }
            }
            R.id.sc_toggle_noti_new_order_other_res -> {
                val activity = activity
                if (activity != null) {
                    val data = Intent()
                    data.putExtra("c", isChecked)
                    // The caller gets the new toggle state under extra "c".
                    activity.setResult(Activity.RESULT_OK, data)
                }

                val presenter = presenter!!

                val dataCache = presenter.dataCache
                val sp = dataCache.preferences

                val editor = sp.edit().putBoolean("noti_new_order_from_other_res", isChecked)

                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()

                EventBus2.post(BaseEvent(4))

                val databaseManager = presenter.databaseManager
                val observable = databaseManager.loadAllItems()
                // The consumer gets the new switch state along with the loaded items.
                val consumer = SubscribeRestaurantsConsumer(presenter, isChecked)
                val disposable = observable.subscribe(consumer)

                presenter.addDisposable(disposable)
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        when (seekBar?.id) {
            R.id.sb_volume_size -> {

                // Saved on every change, including programmatic ones such as the 100 or 50 set by
                // the max-volume switch.
                CommonUtils2.putIntPref(presenter!!.dataCache.preferences, "volume_size", progress)

                val binding = binding!!

                val percentText = binding.tvSoundPercent
                val percent = getString(R.string.fd_percent, progress)
                percentText.text = percent

                // Exactly 100 checks the switch and any other value unchecks it. When this changes
                // the switch, its listener saves using_max_sound, and the bar already agrees, so
                // the loop stops.
                binding.scSoundMaxVolume.isChecked = progress == 100
            }
            // Only user drags update remindMinutes, and the label follows live. For example,
            // progress 3 gives 4 minutes. Nothing is saved until onStopTrackingTouch.
            R.id.sb_remind_time -> if (fromUser) {
                remindMinutes = if (progress > 0) progress + 1 else progress
                updateRemindText()
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    /**
     * The remind time is stored only here, when a drag ends. The reminder service is then switched
     * on for any nonzero stored time and off for 0, read back through the data cache.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        when (seekBar?.id) {
            R.id.sb_remind_time -> if (!isRemoving) {

                val presenter = presenter!!
                val mins = remindMinutes
                val editor = presenter.dataCache.preferences.edit().putInt("setting_remind_time", mins)
                editor.apply()

                SyncAndRemindService.toggleRemindService(requireActivity(), presenter.dataCache.getRemindTime() != 0)
            }
        }
    }

    /**
     * Checks each required child in a fixed order. id always holds the view being checked, so when
     * a lookup fails the exception names that first missing view. The root must be a
     * ConstraintLayout or the cast throws.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): SoundSettingBinding {
        val view = inflater.inflate(R.layout.fragment_sound_setting, parent, false)
        var id = R.id.fd_action_bar

        val fdActionBar = view.findViewById<FdActionBar>(R.id.fd_action_bar)
        if (fdActionBar != null) {
            id = R.id.sb_remind_time

            val sbRemindTime = view.findViewById<SeekBar>(R.id.sb_remind_time)
            if (sbRemindTime != null) {
                id = R.id.sb_volume_size

                val sbVolumeSize = view.findViewById<SeekBar>(R.id.sb_volume_size)
                if (sbVolumeSize != null) {
                    id = R.id.sc_sound_max_volume

                    val scSoundMaxVolume = view.findViewById<SwitchCompat>(R.id.sc_sound_max_volume)
                    if (scSoundMaxVolume != null) {
                        id = R.id.sc_toggle_noti_new_order_other_res

                        val scToggleNotiNewOrderOtherRes = view.findViewById<SwitchCompat>(R.id.sc_toggle_noti_new_order_other_res)
                        if (scToggleNotiNewOrderOtherRes != null) {
                            id = R.id.tv_remind_order_status

                            val tvRemindOrderStatus = view.findViewById<TextView>(R.id.tv_remind_order_status)
                            if (tvRemindOrderStatus != null) {
                                id = R.id.tv_remind_order_status_label

                                val tvRemindOrderStatusLabel = view.findViewById<TextView>(R.id.tv_remind_order_status_label)
                                if (tvRemindOrderStatusLabel != null) {
                                    id = R.id.tv_sound_percent

                                    val tvSoundPercent = view.findViewById<TextView>(R.id.tv_sound_percent)
                                    if (tvSoundPercent != null) {
                                        id = R.id.tv_sound_setting_volume_title

                                        val tvSoundSettingVolumeTitle = view.findViewById<TextView>(R.id.tv_sound_setting_volume_title)
                                        if (tvSoundSettingVolumeTitle != null) {
                                            id = R.id.vg_noti_new_order_other_res

                                            val vgNotiNewOrderOtherRes = view.findViewById<LinearLayout>(R.id.vg_noti_new_order_other_res)
                                            if (vgNotiNewOrderOtherRes != null) {
                                                id = R.id.vg_sound_max_volume

                                                val vgSoundMaxVolume = view.findViewById<LinearLayout>(R.id.vg_sound_max_volume)
                                                if (vgSoundMaxVolume != null) {
                                                    val binding = SoundSettingBinding(view as ConstraintLayout, fdActionBar, sbRemindTime, sbVolumeSize, scSoundMaxVolume, scToggleNotiNewOrderOtherRes, tvRemindOrderStatus, tvRemindOrderStatusLabel, tvSoundPercent, tvSoundSettingVolumeTitle, vgNotiNewOrderOtherRes, vgSoundMaxVolume)
                                                    return binding
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        val resourceName = view.resources.getResourceName(id)

        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onNavClick() {
        UIUtils.handleBackPress(this)
    }

    /**
     * The presenter is built with this fragment as its view and is injected before it is returned.
     */
    override fun createPresenter(): SoundSettingPresenter {
        val presenter = SoundSettingPresenter(this)
        FoodyApp.getInstance().getAppComponent().inject(presenter)
        return presenter
    }

    /**
     * Positive values show the minutes string. 0 or less shows the off string.
     */
    private fun updateRemindText() {
        val binding = binding!!
        val remindText = with (remindMinutes) {
            if (this > 0) getString(R.string.fd_mins, this) else getString(R.string.fd_off)
        }
        binding.tvRemindOrderStatus.text = remindText
    }
}
