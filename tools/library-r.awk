# Writes R.java for one library package: the symbols that the AAR's R.txt names,
# with the ids that aapt gave them in the app (the app's R.txt).
# usage: awk -v pkg=androidx.core -f library-r.awk APP_R.txt LIB_R.txt > R.java
FNR == NR {                       # app R.txt: "int TYPE NAME 0x7f..." / "int[] styleable NAME { ... }"
  key = $2 " " $3
  if ($1 == "int[]") { v = $0; sub(/^[^{]*/, "", v); arr[key] = v } else val[key] = $4
  next
}
{                                 # library R.txt
  type = $2; key = $2 " " $3
  if (!(type in seen)) { seen[type] = 1; types[++nt] = type }
  if ($1 == "int[]") {
    v = (key in arr) ? arr[key] : "{ }"
    if (!(key in arr)) missing++
    body[type] = body[type] "        public static final int[] " $3 " = " v ";\n"
  } else {
    v = (key in val) ? val[key] : "0"
    if (!(key in val)) missing++
    body[type] = body[type] "        public static final int " $3 " = " v ";\n"
  }
}
END {
  print "/* generated from the AAR's R.txt and the app's R.txt; do not edit */"
  print "package " pkg ";"
  print ""
  print "public final class R {"
  for (i = 1; i <= nt; i++) {
    print "    public static final class " types[i] " {"
    printf "%s", body[types[i]]
    print "    }"
  }
  print "}"
  if (missing) printf "%s: %d symbols not in the app's table (set to 0)\n", pkg, missing > "/dev/stderr"
}
