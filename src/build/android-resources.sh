#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources. Turns the AARs listed by
# dependency:build-classpath into
#   - their classes, unpacked into target/classes (so javac, kotlinc and surefire see them),
#   - R.java for the app package and for every library package that has resources,
#   - target/resources.ap_ (compiled resources + manifest) that Robolectric loads.
# Needs: bash, sed, awk, find, unzip (or the JDK's jar), Debian's aapt + android-framework-res.
set -euo pipefail

BASE=$1            # ${project.basedir}
OUT=$2             # ${project.build.directory}
FRAMEWORK=$3       # framework-res.apk given to aapt -I
LIST=$OUT/aars.txt # written by dependency:build-classpath (includeTypes=aar), ':'-separated paths
WORK=$OUT/aar      # one folder per AAR
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_
RES=$BASE/src/main/res
MANIFEST=$BASE/src/main/AndroidManifest.xml
ASSETS=$BASE/src/main/assets

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

unzip_to() {  # archive dest
  mkdir -p "$2"
  # unzip exits 1 on a warning, such as an empty jar
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" || [ $? -le 1 ]; else (cd "$2" && jar xf "$1"); fi
}

mkdir -p "$WORK" "$CLASSES"
dirs=()
IFS=':' read -r -a aars <<< "$(cat "$LIST")"
for aar in "${aars[@]}"; do
  [ -n "$aar" ] || continue
  # .../androidx/core/core/1.5.0/core-1.5.0.aar -> core.core-1.5.0
  name=$(echo "$aar" | awk -F/ '{print $(NF-3) "." $(NF-2) "-" $(NF-1)}')
  d=$WORK/$name
  dirs+=("$d")
  if [ ! -f "$d/.done" ] || [ ! -f "$CLASSES/.aar-$name" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"
    unzip_to "$aar" "$d"
    if [ -d "$d/res" ]; then
      # Make aapt2-era library resources acceptable to aapt (v1) + API 29 framework-res:
      # - drop -v30+ folders (they name framework resources API 29 lacks, e.g. system_neutral1_*)
      find "$d/res" -mindepth 1 -maxdepth 1 -type d \( -name '*-v3[0-9]' -o -name '*-v[4-9][0-9]' \) -exec rm -rf {} +
      # - <id name="x"/>                        -> <item type="id" name="x"/>
      # - <attr format=".." name="android:x"/> -> <attr name="android:x"/>  ("already defined")
      # - <attr name="android:lStar"/> (API 31, core >= 1.7) -> local attr android_lStar, so the
      #   field R.styleable.ColorStateListItem_android_lStar still exists
      # - <dimen>30%</dimen> (material >= 1.6)  -> <item type="dimen" format="fraction">
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip_to "$j" "$CLASSES"
    done
    touch "$d/.done" "$CLASSES/.aar-$name"
  fi
done

# Skip aapt when nothing changed since the last run.
inputs=("$RES" "$MANIFEST" "$0"); [ -d "$ASSETS" ] && inputs+=("$ASSETS")
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -f "$WORK/aars.last" ] && cmp -s "$LIST" "$WORK/aars.last" \
   && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "android-resources: up to date"
  exit 0
fi

# aapt (v1) does not accept @id/x before @+id/x is seen (aapt2 does): declare every
# library id up front, from the AARs' R.txt, in the lowest-priority resource folder.
mkdir -p "$WORK/_ids/values"
{
  echo '<resources>'
  for d in "${dirs[@]}"; do [ -f "$d/R.txt" ] && cat "$d/R.txt"; done \
    | awk '$2=="id"{print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$WORK/_ids/values/ids.xml"

sargs=(-S "$RES")
pkgs=()
for d in "${dirs[@]}"; do
  [ -d "$d/res" ] && sargs+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then   # library code reads its own R class -> generate it
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
sargs+=(-S "$WORK/_ids")
[ -d "$ASSETS" ] && sargs+=(-A "$ASSETS")      # assets: the app's, then the libraries'
for d in "${dirs[@]}"; do [ -d "$d/assets" ] && sargs+=(-A "$d/assets"); done
[ ${#pkgs[@]} -gt 0 ] && sargs+=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${sargs[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$APK.tmp"
mv "$APK.tmp" "$APK"
cp "$LIST" "$WORK/aars.last"
echo "android-resources: $APK, R for $(( ${#pkgs[@]} + 1 )) packages"
