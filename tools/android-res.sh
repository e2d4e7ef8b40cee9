#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# (build-classpath, phase initialize) wrote the paths of the AAR dependencies to
#   target/aar/main.list (compile+runtime scope) and target/aar/test.list (test scope).
#  1. unzips each AAR into target/aar/{main,test}/<name>/ and puts its classes
#     (classes.jar, libs/*.jar) into target/classes (test AARs: target/test-classes),
#     where javac, kotlinc and surefire see them;
#  2. links the app's res/ with every main AAR's res/ using aapt v1 -> target/resources.ap_
#     (resources.arsc, compiled XML, manifest) and the app's R.java; then writes an R.java for
#     each library package from the AAR's R.txt (tools/library-r.awk), all into
#     target/generated-sources/r.
# Needs: aapt and android-framework-res (Debian), unzip, perl, awk.
set -euo pipefail
base=${1:?usage: android-res.sh BASEDIR [BUILDDIR]}
target=${2:-$base/target}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res.apk:" \
       "apt-get update && apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

mkdir -p "$target/classes" "$target/test-classes"

# aapt v1 (API 29) does not read some things that newer AARs, built for aapt2, contain:
#  - <id name="x"/> in values: write <item type="id" name="x"/>;
#  - <attr name="android:x" format="..."/> inside declare-styleable: drop the format;
#  - <dimen name="x">30%</dimen>: write <item name="x" type="dimen" format="fraction">;
#  - res/*-v30 and higher: dropped.
fix_res_for_aapt1() { # $1 = res dir of an unpacked AAR
  # resources for API 30+ (values-v31, ...) may name framework resources that the API 29
  # framework-res.apk lacks (@android:color/system_neutral1_1000): leave them out
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
       -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s+name="[^"]*")\s*/>}{<item type="id"$1/>}g;
    s{<id(\s+name="[^"]*")\s*>\s*</id>}{<item type="id"$1/>}g;
    s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:[^"]*")}{$1$2}g;
    s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?)\s+format="[^"]*"}{$1}g;
    s{<dimen\s+name="([^"]*)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  '
}

res_args=(-S "$base/src/main/res")
pkgs=()      # library packages without R.txt: aapt --extra-packages writes their R
rtxt=()      # "package R.txt" pairs: tools/library-r.awk writes their R
for scope in main test; do
  list="$target/aar/$scope.list"
  classes="$target/classes"; [ "$scope" = test ] && classes="$target/test-classes"
  rm -rf "${target:?}/aar/$scope"; mkdir -p "$target/aar/$scope"
  [ -s "$list" ] || continue
  IFS=: read -r -a aars < "$list" || true   # the file has no final newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    d="$target/aar/$scope/$(basename "$aar" .aar)"
    mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then
        unzip -qq -o "$j" -d "$classes"
      fi
    done
    [ "$scope" = main ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      fix_res_for_aapt1 "$d/res"
      res_args+=(-S "$d/res")
      [ -f "$d/R.txt" ] || pkgs+=("$pkg")
    fi
    if [ -s "$d/R.txt" ]; then rtxt+=("$pkg" "$d/R.txt"); fi
  done
done

# aapt v1 wants an id to exist before a layout refers to it with @id/x (aapt2 does not):
# declare every @+id/x of every layout (app and AARs) in one more, generated, res dir.
ids_res="$target/aar/ids-res"
mkdir -p "$ids_res/values"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    find "${res_args[$i]}" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r grep -ho '@+id/[A-Za-z0-9_.]*' || true
  done | sed 's|@+id/||' | sort -u | sed 's|.*|  <item type="id" name="&"/>|'
  echo '</resources>'
} > "$ids_res/values/ids.xml"
res_args+=(-S "$ids_res")

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
assets=()
if [ -d "$base/src/main/assets" ]; then assets=(-A "$base/src/main/assets"); fi

rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
cmd=(aapt package -f -m --auto-add-overlay
  -M "$base/src/main/AndroidManifest.xml"
  "${res_args[@]}" "${assets[@]}"
  -I "$framework"
  -J "$target/generated-sources/r"
  -F "$target/resources.ap_"
  --output-text-symbols "$target/aar"
  "${extra[@]}")
printf '%q ' "${cmd[@]}" > "$target/aar/aapt-command.txt"
"${cmd[@]}"

# R classes of the libraries: only the symbols that each AAR's R.txt names, with the app's ids
for ((i = 0; i < ${#rtxt[@]}; i += 2)); do
  pkg=${rtxt[$i]}
  out="$target/generated-sources/r/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" -f "$base/tools/library-r.awk" "$target/aar/R.txt" "${rtxt[$((i + 1))]}" > "$out"
done
