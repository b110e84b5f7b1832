/*
 * Holds a single non-null text string, checked when constructed and exposed read-only through
 * getText.
 */
package com.obrenia.music.data.bean;

import kotlin.jvm.internal.Intrinsics;

public final class AboutModel {
   private final String text;

   public AboutModel(String text) {
      Intrinsics.checkNotNullParameter(text, "text");
      this.text = text;
   }

   public final String getText() {
      return this.text;
   }
}
