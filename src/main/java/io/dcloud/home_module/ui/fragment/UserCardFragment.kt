/*
 * Shows a user card from a UserInfoBean that newInstance stores in the arguments. The fragment
 * inflates fragmnet_user_card and fills it in onViewCreated by looking up views by id. The name
 * shown is the company name for company-authenticated users and the nickname otherwise. The
 * credential badge and score row depend on the card's auth flags and on whether the cached viewer
 * is VIP. On the viewer's own card, any role except 3 makes the card a tap target for the VIP
 * screen.
 */
package io.dcloud.home_module.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter

import io.dcloud.common_lib.entity.UserInfoBean
import io.dcloud.common_lib.utils.GlideUtil
import io.dcloud.common_lib.utils.MMKVTools
import io.dcloud.home_module.R

class UserCardFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(userInfoBean:UserInfoBean):UserCardFragment{
            val bundle = Bundle()
            val userCardFragment = UserCardFragment()
            bundle.putParcelable("userInfoBean",userInfoBean)
            userCardFragment.setArguments(bundle)
            return userCardFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragmnet_user_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // Null arguments skip all setup. Arguments present without userInfoBean crash here
            // because of !!.
            val parcelable = getParcelable<UserInfoBean>("userInfoBean")!!
            GlideUtil.getInstance().loadHeadImage(
                requireView().findViewById<ImageView>(
                    R.id.ivUserIcon
                ), parcelable.userHead, R.drawable.ic_company_default_icon
            )

            if(parcelable.isCompanyAuth() == 1){
                requireView().findViewById<TextView>(R.id.tvUserName).text = parcelable.companyName
            }else{
                requireView().findViewById<TextView>(R.id.tvUserName).text = parcelable.userNick
            }

            val userInfo = MMKVTools.getInstance().userInfo
            // tvUserCre is visible only when isPersonalAuth is exactly 1.
            if (parcelable.isPersonalAuth() == 1) {
                requireView().findViewById<TextView>(R.id.tvUserCre).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tvUserCre).visibility =
                    View.GONE
            }
            // With no cached viewer, the score and the llSourceRoot row keep their layout
            // defaults.
            if (null != userInfo) {
                if (userInfo.userIsVip()) {
                    requireView().findViewById<TextView>(R.id.tvUserSource).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvUserSource).text =
                        "${parcelable.zlbCreditStr}分"
                } else {
                    requireView().findViewById<TextView>(R.id.tvUserSource).visibility =
                        View.GONE
                    // A non-VIP viewer looking at a card with isPersonalAuth 0 has neither the
                    // badge nor the score to see, so the whole row is hidden. With isPersonalAuth
                    // 1, the row stays to show the badge.
                    if (parcelable.isPersonalAuth() == 0) requireView().findViewById<LinearLayout>(R.id.llSourceRoot).visibility = View.GONE
                }
            }


            // TextUtils.equals treats two null ids as equal. On another user's card,
            // flUserCardRoot keeps its layout visibility and gets no click listener.
            if (TextUtils.equals(parcelable.userId, MMKVTools.getInstance().userId)) {
                // For role 3, the frame is hidden entirely, so that user has no route to the VIP
                // screen from this card.
                if (parcelable.userRoleId == 3) {
                    requireView().findViewById<FrameLayout>(R.id.flUserCardRoot).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<FrameLayout>(R.id.flUserCardRoot).visibility =
                        View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.flUserCardRoot).setOnClickListener {
                        ARouter.getInstance().build("/vip/main").navigation()
                    }
                }
            }

        }
    }
}
