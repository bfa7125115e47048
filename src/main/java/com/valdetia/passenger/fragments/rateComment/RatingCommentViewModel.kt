package com.valdetia.passenger.fragments.rateComment

import com.valdetia.passenger.viewmodel.BaseViewModel

/** The comment screen keeps its text in the shared [com.valdetia.passenger.sharedviewmodels.RatingAndCommentSharedVM]. */
class RatingCommentViewModel : BaseViewModel()
