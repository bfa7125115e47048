package com.fenmetor.hotel_module.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The hotel module's activities' base.
 */
abstract class BaseActivity : AppCompatActivity()
