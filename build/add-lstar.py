"""Puts android:lStar back into the ColorStateListItem styleable of each generated R class.

androidx.core declares the framework attribute android:lStar (API 31), which the API 29 framework
that aapt2 links against lacks, so build/prepare-android.sh takes it out before linking. The
library code reads R.styleable.ColorStateListItem_android_lStar; here the attribute's id is put
back into the styleable's array, in id order, with the index fields after it shifted by one.
"""
import pathlib
import re
import sys

LSTAR = 0x01010647  # android.R.attr.lStar
STYLEABLE = "ColorStateListItem"

for path in pathlib.Path(sys.argv[1]).rglob("R.java"):
    text = path.read_text()
    array = re.search(r"public static final int\[\] %s=\{([^}]*)\};" % STYLEABLE, text)
    if not array or "%s_android_lStar" % STYLEABLE in text:
        continue
    ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", array.group(1))]
    pos = sum(1 for v in ids if v < LSTAR)
    ids.insert(pos, LSTAR)
    body = "\n      " + ", ".join("0x%08x" % v for v in ids) + "\n    "
    text = text[:array.start(1)] + body + text[array.end(1):]

    def shift(m):
        index = int(m.group(2))
        return "%s=%d;" % (m.group(1), index + 1 if index >= pos else index)

    text = re.sub(r"(public static final int %s_\w+)=(\d+);" % STYLEABLE, shift, text)
    field = "    public static final int %s_android_lStar=%d;\n" % (STYLEABLE, pos)
    anchor = re.search(r"    public static final int %s_\w+=\d+;\n" % STYLEABLE, text)
    text = text[:anchor.start()] + field + text[anchor.start():]
    path.write_text(text)
