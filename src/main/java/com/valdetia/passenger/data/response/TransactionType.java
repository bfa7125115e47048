/*
 * Direction of a transaction as Gson reads and writes it in JSON.
 */
package com.valdetia.passenger.data.response;

import com.google.gson.annotations.SerializedName;

public enum TransactionType {
  /**
   * Gson writes "DEBIT" and also reads "debit"; other spellings match no constant.
   */
  @SerializedName(value = "DEBIT", alternate = {"DEBIT", "debit"})
  DEBIT,
  @SerializedName(value = "CREDIT", alternate = {"CREDIT", "credit"})
  CREDIT
}
