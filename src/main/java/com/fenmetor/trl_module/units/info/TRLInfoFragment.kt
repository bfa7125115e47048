/*
 * Shows one venture's details from its arguments. The text fields are set directly, and Glide
 * loads the logo tied to this fragment's lifecycle.
 */
package com.fenmetor.trl_module.units.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenmetor.trl_module.R

/**
 * A venture's info, opened from its info button on the travel home with its title, logo and
 * description (the arguments of TRLHomeFragmentDirections).
 */
class TRLInfoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_trl_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment was opened without a Bundle. A missing key
        // only gives null, which leaves that text empty.
        val args = requireArguments()
        view.requireViewById<TextView>(R.id.trl_info_title).text = args.getString("title")
        view.requireViewById<TextView>(R.id.trl_info_description).text = args.getString("description")
        Glide.with(this).load(args.getString("logo")).into(view.requireViewById<ImageView>(R.id.trl_info_logo))
        // The back button acts like the system back key, through the activity.
        view.requireViewById<View>(R.id.trl_info_back_btn).setOnClickListener { requireActivity().onBackPressed() }
    }
}
