#!/bin/bash
# 1) unpack target/aar-files/{main,test}/*.aar into target/aars/{main,test}/<name>/
# 2) aapt: R.java for the app, its own R packages and every AAR package (main scope), and a binary resource apk
# usage: aapt.sh <basedir> <app-package> <target-dir>
set -euo pipefail
B=$1; T=$3; FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
for s in main test; do
  mkdir -p "$T/aars/$s"
  for f in "$T/aar-files/$s"/*.aar; do
    [ -e "$f" ] || continue
    d="$T/aars/$s/$(basename "$f" .aar)"
    [ -d "$d" ] || { mkdir -p "$d" && (cd "$d" && jar xf "$f"); }
  done
done
GEN=$T/generated-sources/r; mkdir -p "$GEN"
S=(-S "$B/src/main/res"); PKGS=(com.renrinex.core com.renrinex.khatma com.renrinex.player com.renrinex.tafser com.dalratra.rx.musicplayer)
for d in "$T"/aars/main/*/; do
  [ -d "$d/res" ] || continue
  # aapt (v1) compatibility: copy res, rewrite <id name=x/> to <item type="id"/>, drop format= on android: attrs
  r="$T/aar-res/$(basename "$d")"
  if [ ! -d "$r" ]; then
    mkdir -p "$r" && cp -r "$d/res/." "$r/"
    find "$r" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # aapt (v1) needs an id declared before use: @id/x -> @+id/x in layouts
    find "$r" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  S+=(-S "$r")
done
# an R class for every AAR whose R.txt is not empty, but for the two whose R classes are committed
for d in "$T"/aars/main/*/; do
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  case "$p" in ""|"$2"|androidx.cardview|androidx.lifecycle.viewmodel.ktx) ;; *) PKGS+=("$p");; esac
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${S[@]}" -A "$T/assets" -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"
echo "aapt: ${#PKGS[@]} R packages -> $GEN, $T/resources.ap_"
