package unnamed

import android.view.Gravity
import com.app.hubert.guide.model.RelativeGuide
import com.dornelia.foody.nowmerchant.R

class GuideTopHighlightOptions : RelativeGuide(R.layout.guide_me_top, Gravity.TOP)
