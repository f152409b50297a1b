#!/bin/sh
# Unpack the main-scope AARs, compile app + AAR resources with aapt1 into one table, generate R.java for
# the AAR packages whose R the app does not hand-write, and put the AARs' classes into target/classes.
# usage: aar-resources.sh TARGET_DIR APP_MANIFEST APP_RES FRAMEWORK_RES_APK APP_SRC [AAR...]
# Needs: aapt (Debian package aapt), unzip, sed. Paths must not contain spaces.
set -eu
T=$1; MANIFEST=$2; APPRES=$3; FW=$4; SRC=$5; shift 5
A=$T/aar/main; GEN=$T/generated-sources/r; CLS=$T/classes
rm -rf "$A" "$GEN" "$T/resources.ap_"
mkdir -p "$A" "$GEN" "$CLS"

SDIRS=""; PKGS=""
for f in "$@"; do
  d=$A/$(basename "$f" .aar)
  mkdir -p "$d"
  # exit 11 = some of the names are not in this AAR (e.g. no res/, no R.txt)
  unzip -qq -o "$f" classes.jar AndroidManifest.xml R.txt 'res/*' -d "$d" || [ $? -eq 11 ]
  unzip -qq -o "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$CLS" || [ $? -eq 11 ]
  if [ -d "$d/res" ]; then
    # aapt1 does not know aapt2's <id name="x"/> shorthand (lifecycle >= 2.6, savedstate >= 1.2.1)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    SDIRS="$SDIRS -S $d/res"
  fi
  # an AAR whose R.txt lists symbols has classes that read <its package>.R, unless the app hand-writes it
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    [ -f "$SRC/$(echo "$p" | tr . /)/R.java" ] || PKGS="$PKGS $p"
  fi
done

set -- $PKGS
RPKG=${1:-}; [ $# -gt 0 ] && shift
EXTRA=$(echo "$@" | tr ' ' ':')
LOG=$T/aapt.log
# $SDIRS unquoted on purpose: one "-S dir" pair per AAR with resources
if ! aapt package -f -m --auto-add-overlay \
    -M "$MANIFEST" -S "$APPRES" $SDIRS \
    -I "$FW" \
    ${RPKG:+-J "$GEN" --custom-package "$RPKG"} ${EXTRA:+--extra-packages "$EXTRA"} \
    -F "$T/resources.ap_" > "$LOG" 2>&1; then
  cat "$LOG"; exit 1
fi
grep -v '^ResourceType W' "$LOG" || true
# aapt exits 0 even when it cannot write -F
[ -f "$T/resources.ap_" ] || { echo "aapt produced no resources.ap_" >&2; exit 1; }
