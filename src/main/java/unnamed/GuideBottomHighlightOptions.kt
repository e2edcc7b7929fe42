package unnamed

import android.view.Gravity
import com.app.hubert.guide.model.RelativeGuide
import com.dornelia.foody.nowmerchant.R

class GuideBottomHighlightOptions : RelativeGuide(R.layout.guide_me_bottom, Gravity.BOTTOM)
